// Stand-in for the app's API server, which cannot be had: an in-memory state seeded from data.json,
// answering the ApiService paths in the app's shape {code, msg, data}. Run alone: see README.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class ApiServer {

    /** One path's answer: the data of a success, or a Fail. */
    public interface Route {
        Object answer(Map<String, String> form);
    }

    /** An answer with an error code and message. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public JsonObject db;
    /** Uploaded files, served by their path. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Pay answers unpaid; only a test sets this to have its orders paid. */
    public boolean paid;
    private final Map<String, Route> routes = new HashMap<>();
    private static final Random RANDOM = new Random();
    private String token;
    private final HttpServer http;

    private ApiServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts on the port given, or on a free one for 0. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** Back to the seed data. */
    public synchronized void reset() throws IOException {
        paid = false;
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        UserRoutes.register(this);
        HomeRoutes.register(this);
        StarRoutes.register(this);
        ProductRoutes.register(this);
        MineRoutes.register(this);
        MessageRoutes.register(this);
        CollectRoutes.register(this);
        MovieRoutes.register(this);
        MiscRoutes.register(this);
        ShortRoutes.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The user whose token the request carries; with none or an unknown one, the seeded guest. */
    public JsonObject user() {
        return user(token);
    }

    public JsonObject user(String token) {
        JsonArray users = filter(db.getAsJsonArray("users"), user -> user.get("token").getAsString().equals(token));
        return users.size() > 0 ? users.get(0).getAsJsonObject() : db.getAsJsonObject("user");
    }

    /** The items of a list that belong to the request's user: their field holds the user's id. */
    public JsonArray owned(JsonArray items, String field) {
        JsonElement id = user().get("userId");
        return filter(items, item -> item.get(field).equals(id));
    }

    /** A random code of this many digits (SMS codes, passwords). */
    public static String code(int digits) {
        return String.format("%0" + digits + "d", RANDOM.nextInt((int) Math.pow(10, digits)));
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        String path = exchange.getRequestURI().getRawPath();
        Route route = routes.get(path);
        if (route == null && files.containsKey(path)) {
            send(exchange, "application/octet-stream", files.get(path));
            return;
        }
        try {
            if (route == null) {
                throw new Fail(404, "no such path: " + path);
            }
            Object data;
            synchronized (this) {
                token = exchange.getRequestHeaders().getFirst("token");
                data = route.answer(form(exchange));
            }
            answer.addProperty("code", 200);
            answer.addProperty("msg", "success");
            answer.add("data", new Gson().toJsonTree(data));
        } catch (Fail fail) {
            answer.addProperty("code", fail.code);
            answer.addProperty("msg", fail.getMessage());
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The request's form fields (url-encoded; a multipart body's parts are kept by name, byte for byte as
     * ISO-8859-1 text, and a file part's name under "filename").
     */
    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(bytes);
        String body = bytes.toString(StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            for (String part : bytes.toString(StandardCharsets.ISO_8859_1).split("--" + type.substring(type.indexOf("boundary=") + 9))) {
                int name = part.indexOf("name=\"");
                int file = part.indexOf("filename=\"");
                if (name >= 0) {
                    form.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2));
                }
                if (file >= 0) {
                    form.put("filename", part.substring(file + 10, part.indexOf('"', file + 10)));
                }
            }
            return form;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** The page (1-based) of rows items of a list, as the app's ListEntity {list}. */
    public static JsonObject page(JsonArray items, int page, int rows) {
        JsonArray list = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * rows; i < items.size() && list.size() < rows; i++) {
            list.add(items.get(i));
        }
        JsonObject entity = new JsonObject();
        entity.add("list", list);
        return entity;
    }

    /** The items of a list that pass a test. */
    public static JsonArray filter(JsonArray items, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** The item of a list with this id, or a Fail. */
    public static JsonObject byId(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        throw new Fail(404, "not found: " + id);
    }

    public static int number(Map<String, String> form, String field, int otherwise) {
        String value = form.get(field);
        return value == null || value.isEmpty() ? otherwise : Integer.parseInt(value);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + server.baseUrl());
    }
}
