// Stand-in server routes: the home channels and their movies, search history, AI place and recharge.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

import javax.imageio.ImageIO;

final class HomeRoutes {

    static void register(ApiServer s) {
        s.route("/api/module/get_nav", form -> ApiServer.page(s.db.getAsJsonArray("categories"), 1, 100));
        s.route("/api/module/movie_list", form -> ApiServer.page(ApiServer.filter(s.db.getAsJsonArray("homeMovies"),
                m -> m.get("nav_id").getAsString().equals(form.get("id"))), ApiServer.number(form, "page", 1), ApiServer.number(form, "row", 20)));
        s.route("/api/member/search_keywords", form -> ApiServer.page(s.db.getAsJsonArray("searchKeywords"), 1, 100));
        s.route("/api/member/clear_search_keywords", form -> {
            s.db.add("searchKeywords", new JsonArray());
            return null;
        });
        s.route("/api/line_pay/payprice", form -> ApiServer.page(s.db.getAsJsonArray("payprice" + form.get("payid")), 1, 100));
        s.route("/api/line_pay/allpay", form -> ApiServer.page(s.db.getAsJsonArray("payWays"), 1, 100));
        // The app pays only AI recharges here: a paid one credits the user's AI balance and enters their records.
        s.route("/api/line_pay/pay", form -> {
            if (!s.paid) {
                throw new ApiServer.Fail(402, "订单未支付");
            }
            JsonObject user = s.user(), record = new JsonObject();
            user.addProperty("ai_balance", String.valueOf(user.get("ai_balance").getAsInt() + Integer.parseInt(form.get("amount"))));
            record.add("user_id", user.get("userId"));
            record.addProperty("typeName", ApiServer.byId(s.db.getAsJsonArray("payWays"), form.get("payid")).get("showName").getAsString() + "充值");
            record.addProperty("amount", form.get("amount"));
            record.addProperty("addtime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            record.addProperty("status", "已支付");
            s.db.getAsJsonArray("aiRecharges").asList().add(0, record);
            return null;
        });
        // The request user's AI account.
        JsonObject ai = s.db.getAsJsonObject("aiUser");
        s.route("/ai/openapi/user/v1/token", form -> "ai" + s.user().get("userId").getAsString());
        s.route("/ai/openapi/user/v1/info", form -> {
            JsonObject info = ai.deepCopy(), user = s.user();
            info.addProperty("account", "ai_" + user.get("userId").getAsString());
            info.add("balance", user.get("ai_balance"));
            return info;
        });
        s.route("/ai/openapi/config/v4", form -> s.db.get("aiConfig"));
        s.route("/ai/openapi/prirerio/v1/list", form -> ApiServer.page(ApiServer.filter(s.db.getAsJsonArray("prirerios"),
                p -> p.get("name").getAsString().contains(form.getOrDefault("keyword", ""))), 1, 100));
        s.route("/ai/openapi/order/v1/recharge_list", form -> ApiServer.page(s.owned(s.db.getAsJsonArray("aiRecharges"), "user_id"), 1, 100));
        // Each captcha is a new code, drawn in a picture served at its own URL; the next order must carry it.
        s.route("/ai/openapi/order/v1/refresh_captcha", form -> {
            String code = ApiServer.code(4);
            ai.addProperty("captcha", code);
            BufferedImage picture = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
            picture.getGraphics().drawString(code, 20, 20);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            String path = "captcha/" + ApiServer.code(8) + ".png";
            s.files.put("/" + path, png.toByteArray());
            return s.baseUrl() + path;
        });
        s.route("/ai/openapi/order/v1/create", form -> {
            JsonElement captcha = ai.remove("captcha");
            if (captcha == null || !captcha.getAsString().equals(form.get("captcha"))) {
                throw new ApiServer.Fail(400, "验证码错误");
            }
            JsonObject user = s.user(), order = new JsonObject();
            int balance = user.get("ai_balance").getAsInt();
            if (balance < 1) {
                throw new ApiServer.Fail(403, "AI余额不足，请先充值");
            }
            user.addProperty("ai_balance", String.valueOf(balance - 1));
            order.add("user_id", user.get("userId"));
            form.forEach(order::addProperty);
            s.db.getAsJsonArray("aiOrders").add(order);
            return null;
        });
    }

    /** A search's keywords go first in the user's search history, once. */
    static void remember(ApiServer s, String keywords) {
        JsonObject word = new JsonObject();
        word.addProperty("keywords", keywords);
        List<JsonElement> history = s.db.getAsJsonArray("searchKeywords").asList();
        history.remove(word);
        history.add(0, word);
    }
}
