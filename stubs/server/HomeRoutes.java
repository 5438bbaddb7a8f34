// Stand-in server routes: the home channels and their movies, search history, AI place and recharge.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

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
        s.route("/api/line_pay/pay", form -> {
            if (!s.paid) {
                throw new ApiServer.Fail(402, "订单未支付");
            }
            return null;
        });
        JsonObject ai = s.db.getAsJsonObject("aiUser");
        s.route("/ai/openapi/user/v1/token", form -> ai.get("token"));
        s.route("/ai/openapi/user/v1/info", form -> ai);
        s.route("/ai/openapi/config/v4", form -> s.db.get("aiConfig"));
        s.route("/ai/openapi/prirerio/v1/list", form -> ApiServer.page(ApiServer.filter(s.db.getAsJsonArray("prirerios"),
                p -> p.get("name").getAsString().contains(form.getOrDefault("keyword", ""))), 1, 100));
        s.route("/ai/openapi/order/v1/recharge_list", form -> ApiServer.page(s.db.getAsJsonArray("aiRecharges"), 1, 100));
        s.route("/ai/openapi/order/v1/refresh_captcha", form -> "https://img.example.invalid/captcha.png");
        s.route("/ai/openapi/order/v1/create", form -> {
            int balance = ai.get("balance").getAsInt();
            if (balance < 1) {
                throw new ApiServer.Fail(403, "AI余额不足，请先充值");
            }
            ai.addProperty("balance", String.valueOf(balance - 1));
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
