// Stand-in server routes: the users (each request's found by its token), guest sessions, register and login
// (standing in for the sign-in service), the site config, the start ads and
// the version check.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class UserRoutes {

    static void register(ApiServer s) {
        JsonObject user = s.db.getAsJsonObject("user");
        JsonObject template = user.deepCopy();
        JsonArray users = new JsonArray();
        users.add(user);
        s.db.add("users", users);
        s.route("/api/member/index", form -> s.user());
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
        // The device's guest session: its own guest, made with an account and password on the device's first request.
        s.route("/api/app/init_userinfo", form -> {
            JsonArray known = ApiServer.filter(users, u -> form.get("device_id").equals(u.has("device_id") ? u.get("device_id").getAsString() : null));
            if (known.size() > 0) {
                return known.get(0);
            }
            JsonObject guest = add(users, template, "guest" + (10001 + users.size()), ApiServer.code(6));
            guest.addProperty("device_id", form.get("device_id"));
            return guest;
        });
        s.route("/api/boyu/reg_account", form -> {
            if (ApiServer.filter(users, u -> u.get("account").getAsString().equals(form.get("name"))).size() > 0) {
                throw new ApiServer.Fail(400, "账号已存在");
            }
            add(users, template, form.get("name"), form.get("password"));
            return null;
        });
        s.route("/api/member_new/LoginNew", form -> {
            JsonObject found = login(users, form.get("account"), form.get("password"));
            JsonObject auth = new JsonObject();
            auth.add("userId", found.get("userId"));
            auth.add("token", found.get("token"));
            return auth;
        });
        s.route("/api/boyu/by_login", form -> {
            JsonObject found = login(users, form.get("name"), form.get("password")).deepCopy();
            found.remove("password");
            return found;
        });
    }

    private static JsonObject add(JsonArray users, JsonObject template, String account, String password) {
        String id = String.valueOf(10001 + users.size());
        JsonObject user = template.deepCopy();
        user.addProperty("userId", id);
        user.addProperty("token", "t" + id);
        user.addProperty("nick_name", "游客" + id);
        user.addProperty("account", account);
        user.addProperty("password", password);
        users.add(user);
        return user;
    }

    private static JsonObject login(JsonArray users, String account, String password) {
        JsonArray found = ApiServer.filter(users, u -> u.get("account").getAsString().equals(account) && u.get("password").getAsString().equals(password));
        if (found.size() == 0) {
            throw new ApiServer.Fail(400, "账号或密码错误");
        }
        found.get(0).getAsJsonObject().addProperty("is_visitor", 2);
        return found.get(0).getAsJsonObject();
    }
}
