// Stand-in server routes: short videos and the other Kotlin lambda-group screens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ShortRoutes {

    static void register(ApiServer s) {
        s.route("/api/short_video/list", form -> ApiServer.page(s.db.getAsJsonObject("short").getAsJsonArray("videos"),
                ApiServer.number(form, "page", 1), 10));
        // An author's page: name and follow state from the authors MovieRoutes follows, their videos 2 a page.
        s.route("/api/short_video/home", form -> {
            String id = form.get("user_id");
            JsonArray authors = ApiServer.filter(s.db.getAsJsonObject("movie").getAsJsonArray("authors"), a -> a.get("p_id").getAsString().equals(id));
            if (authors.isEmpty()) {
                throw new ApiServer.Fail(404, "not found: " + id);
            }
            JsonObject author = authors.get(0).getAsJsonObject(), home = ApiServer.page(ApiServer.filter(s.db.getAsJsonObject("short").getAsJsonArray("videos"),
                    v -> v.get("user_id").getAsString().equals(id)), ApiServer.number(form, "page", 1), 2);
            home.add("nickName", author.get("nick_name"));
            home.addProperty("attention", author.get("attention").getAsBoolean() ? 1 : 0);
            return home;
        });
        // A gift code is redeemed once.
        s.route("/api/recharge_gift/open_recharge_gift", form -> {
            if (!s.db.getAsJsonObject("short").getAsJsonArray("giftCodes").remove(new JsonPrimitive(form.get("code")))) {
                throw new ApiServer.Fail(400, "兑换码无效");
            }
            return null;
        });
        s.route("/api/recharge/top_up_info", form -> s.db.getAsJsonObject("short").get("topUp"));
        // The AI gift is given once.
        s.route("/ai/openapi/gift/v1/get", form -> {
            if (s.db.getAsJsonObject("short").has("gift")) {
                throw new ApiServer.Fail(403, "已领取");
            }
            s.db.getAsJsonObject("short").addProperty("gift", form.get("token"));
            return null;
        });
    }
}
