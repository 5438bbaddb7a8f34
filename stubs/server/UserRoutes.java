// Stand-in server routes: the user, the site config, the start ads and the version check.
package server;

import com.google.gson.JsonObject;

final class UserRoutes {

    static void register(ApiServer s) {
        JsonObject user = s.db.getAsJsonObject("user");
        s.route("/api/member/index", form -> user);
        s.route("/api/app/getConfigV1", form -> s.db.get("config"));
        s.route("/api/app/ggs", form -> s.db.get("ads"));
        // The latest version, when the app's is another.
        s.route("/api/app/check", form -> {
            JsonObject latest = s.db.getAsJsonObject("version");
            return latest.get("version").getAsString().equals(form.get("version")) ? null : latest;
        });
        s.route("/api/app/click_adv", form -> {
            JsonObject ad = ApiServer.byId(s.db.getAsJsonObject("ads").getAsJsonArray("start"), form.get("adv_id"));
            ad.addProperty("clicks", ad.has("clicks") ? ad.get("clicks").getAsInt() + 1 : 1);
            return null;
        });
        s.route("/api/member_new/LoginNew", form -> {
            if (!form.get("account").equals(user.get("account").getAsString())
                    || !form.get("password").equals(user.get("password").getAsString())) {
                throw new ApiServer.Fail(400, "账号或密码错误");
            }
            user.addProperty("is_visitor", 2);
            JsonObject auth = new JsonObject();
            auth.add("userId", user.get("userId"));
            auth.add("token", user.get("token"));
            return auth;
        });
    }
}
