// Stand-in server routes: collection folders, watch history, liked movies (movies are MovieRoutes' "movie" list).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static server.ApiServer.*;

final class CollectRoutes {

    static void register(ApiServer s) {
        JsonArray movies = s.db.getAsJsonObject("movie").getAsJsonArray("list"), folders = s.db.getAsJsonArray("folders"),
                history = s.db.getAsJsonArray("history"), likes = s.db.getAsJsonArray("likes");
        s.route("/api/folder/index", form -> page(folders, 1, 100));
        s.route("/api/folder/detail", form -> page(titled(movies, byId(folders, form.get("id")).getAsJsonArray("movies")), 1, 100));
        s.route("/api/folder/add", form -> {
            if (form.get("title").isEmpty()) {
                throw new Fail(400, "请输入收藏夹名称");
            }
            int id = 0;
            for (JsonElement f : folders) {
                id = Math.max(id, f.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject folder = new JsonObject();
            folder.addProperty("id", String.valueOf(id + 1));
            folder.addProperty("sheet_name", form.get("title"));
            folder.add("movies", new JsonArray());
            folders.add(folder);
            return folder;
        });
        // ids are joined with "," or ", ".
        s.route("/api/folder/del", form -> {
            List<JsonElement> ids = ids(form.get("id"));
            folders.asList().removeIf(f -> ids.contains(f.getAsJsonObject().get("id")));
            return new JsonObject();
        });
        // Each movie goes into the folder, or out of it when it is there already.
        s.route("/api/movie/like_add", form -> {
            JsonArray in = byId(folders, form.get("folder_id")).getAsJsonArray("movies");
            for (JsonElement id : ids(form.get("movie_id"))) {
                if (!in.remove(id)) {
                    byId(movies, id.getAsString());
                    in.add(id);
                }
            }
            return new JsonObject();
        });
        s.route("/api/member/history", form -> page(titled(movies, history), number(form, "page", 1), 2));
        s.route("/api/member/history_del", form -> {
            history.asList().removeAll(ids(form.get("ids")));
            return new JsonObject();
        });
        s.route("/api/member/getMovieLike", form -> {
            JsonArray liked = new JsonArray();
            for (JsonElement e : filter(likes, l -> l.get("is_like").getAsInt() == 1)) {
                JsonObject movie = byId(movies, e.getAsJsonObject().get("id").getAsString()).deepCopy();
                e.getAsJsonObject().entrySet().forEach(f -> movie.add(f.getKey(), f.getValue()));
                liked.add(movie);
            }
            return page(liked, number(form, "page", 1), number(form, "row", 20));
        });
        // up_down 1 likes, 0 takes the like back; the count follows.
        s.route("/api/movie/up_down", form -> {
            JsonObject like = byId(likes, form.get("movie_id"));
            int now = number(form, "up_down", 0);
            like.addProperty("up_num", like.get("up_num").getAsInt() + now - like.get("is_like").getAsInt());
            like.addProperty("is_like", now);
            return new JsonObject();
        });
    }

    static List<JsonElement> ids(String joined) {
        List<JsonElement> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            ids.add(new JsonPrimitive(id.trim()));
        }
        return ids;
    }

    /** The movies of these ids as {id, title, cover}. */
    static JsonArray titled(JsonArray movies, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject movie = byId(movies, id.getAsString()), item = new JsonObject();
            for (String field : new String[]{"id", "title", "cover"}) {
                if (movie.has(field)) {
                    item.add(field, movie.get(field));
                }
            }
            list.add(item);
        }
        return list;
    }
}
