// Stand-in server routes: the mine tab (sign-in week, wallet, game gold), the user's own edits, invites.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MineRoutes {

    static void register(ApiServer s) {
        JsonObject user = s.db.getAsJsonObject("user");
        JsonObject mine = s.db.getAsJsonObject("mine");
        JsonArray sign = mine.getAsJsonArray("sign");
        s.route("/api/signin/index", form -> mine);
        s.route("/api/signin/sign", form -> {
            int day = mine.get("day").getAsInt();
            if (sign.get(day).getAsInt() == 1) {
                throw new ApiServer.Fail(400, "今日已签到");
            }
            sign.set(day, new com.google.gson.JsonPrimitive(1));
            return null;
        });
        s.route("/api/v2/line_pay/amount", form -> mine);
        s.route("/api/chess.baison/amount", form -> mine);
        s.route("/api/member/view_times_v3", form -> user);
        s.route("/api/member/promote_param", form -> mine);
        s.route("/api/member/promo_list_v3", form -> ApiServer.page(mine.getAsJsonArray("promo"), 1, 100));
        s.route("/api/personal.mobile/getBoundMobileNo", form -> {
            JsonObject bound = new JsonObject();
            bound.add("mobile_no", user.get("mobile"));
            return bound;
        });
        // Debug reset: a fresh guest session.
        s.route("/api/app/init_userinfo", form -> {
            user.addProperty("is_visitor", 1);
            return user;
        });
        s.route("/api/member/update_nick_name", form -> set(user, "nick_name", form.get("nick_name")));
        s.route("/api/Member/updateInfo", form -> set(user, "account", form.get("account")));
        s.route("/api/member_new/bind_mobile", form -> set(user, "mobile", form.get("mobile")));
        s.route("/api/member/update_sex", form -> {
            if (user.get("sex").getAsInt() != 0) {
                throw new ApiServer.Fail(400, "性别只能修改一次");
            }
            user.addProperty("sex", Integer.parseInt(form.get("sex")));
            return null;
        });
        s.route("/api/member/update_avatar", form -> set(user, "avatar", "https://img.example.invalid/avatar/" + user.get("userId").getAsString() + ".png"));
        s.route("/api/obinfo/update_password", form -> {
            if (!form.get("old_password").equals(user.get("password").getAsString())) {
                throw new ApiServer.Fail(400, "原密码错误");
            }
            return set(user, "password", form.get("new_password"));
        });
        s.route("/api/obinfo/forget_password", form -> {
            JsonElement code = s.db.getAsJsonObject("misc").get("sms_" + form.get("mobile"));
            if (code == null || !code.getAsString().equals(form.get("verify_code"))) {
                throw new ApiServer.Fail(400, "验证码错误");
            }
            if (!form.get("new_password").equals(form.get("secondPassword"))) {
                throw new ApiServer.Fail(400, "新密码不一致");
            }
            return set(user, "password", form.get("new_password"));
        });
    }

    private static JsonObject set(JsonObject user, String field, String value) {
        if (value == null || value.isEmpty()) {
            throw new ApiServer.Fail(400, field + " 不能为空");
        }
        user.addProperty(field, value);
        return new JsonObject();
    }
}
