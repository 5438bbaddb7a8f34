// Stand-in server routes: the mine tab (sign-in week, wallet, game gold), the request user's own edits, invites.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class MineRoutes {

    static void register(ApiServer s) {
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
        s.route("/api/member/view_times_v3", form -> s.user());
        // The app's share pages send no promo_source, the AI's send "2".
        s.route("/api/member/promote_param", form -> mine.getAsJsonObject("share").get(form.getOrDefault("promo_source", "1")));
        s.route("/api/member/promo_list_v3", form -> ApiServer.page(ApiServer.filter(mine.getAsJsonArray("promo"),
                row -> row.get("promo_source").getAsString().equals(form.getOrDefault("promo_source", "1"))), 1, 100));
        // An invite code binds the user, once, to the share it belongs to.
        s.route("/api/member/promo_code", form -> {
            JsonObject user = s.user();
            for (Map.Entry<String, JsonElement> share : mine.getAsJsonObject("share").entrySet()) {
                if (share.getValue().getAsJsonObject().get("promo_code").getAsString().equals(form.get("promo_code"))) {
                    if (user.has("promo_parent")) {
                        throw new ApiServer.Fail(400, "已绑定邀请码");
                    }
                    user.addProperty("promo_parent", form.get("promo_code"));
                    JsonObject row = new JsonObject();
                    row.add("nick_name", user.get("nick_name"));
                    row.addProperty("create_time", java.time.LocalDate.now().toString());
                    row.addProperty("promo_source", share.getKey());
                    mine.getAsJsonArray("promo").add(row);
                    return null;
                }
            }
            throw new ApiServer.Fail(400, "邀请码不存在");
        });
        s.route("/api/personal.mobile/getBoundMobileNo", form -> {
            JsonObject bound = new JsonObject();
            bound.add("mobile_no", s.user().get("mobile"));
            return bound;
        });
        s.route("/api/member/update_nick_name", form -> set(s.user(), "nick_name", form.get("nick_name")));
        s.route("/api/Member/updateInfo", form -> set(s.user(), "account", form.get("account")));
        s.route("/api/member_new/bind_mobile", form -> set(s.user(), "mobile", checkCode(s, form)));
        s.route("/api/member/update_sex", form -> {
            if (s.user().get("sex").getAsInt() != 0) {
                throw new ApiServer.Fail(400, "性别只能修改一次");
            }
            s.user().addProperty("sex", Integer.parseInt(form.get("sex")));
            return null;
        });
        // The upload is kept and served at its own URL, which becomes the avatar.
        s.route("/api/member/update_avatar", form -> {
            String path = "uploads/" + s.user().get("userId").getAsString() + "/" + form.get("filename");
            s.files.put("/" + path, form.get("file").getBytes(StandardCharsets.ISO_8859_1));
            set(s.user(), "avatar", s.baseUrl() + path);
            return Map.of("url", s.baseUrl() + path);
        });
        s.route("/api/obinfo/update_password", form -> {
            if (!form.get("old_password").equals(s.user().get("password").getAsString())) {
                throw new ApiServer.Fail(400, "原密码错误");
            }
            return set(s.user(), "password", form.get("new_password"));
        });
        s.route("/api/obinfo/forget_password", form -> {
            checkCode(s, form);
            if (!form.get("new_password").equals(form.get("secondPassword"))) {
                throw new ApiServer.Fail(400, "新密码不一致");
            }
            return set(s.user(), "password", form.get("new_password"));
        });
    }

    /** The form's mobile, when its verify_code is the last one sent to that number. */
    private static String checkCode(ApiServer s, Map<String, String> form) {
        JsonElement code = s.db.getAsJsonObject("misc").get("sms_" + form.get("mobile"));
        if (code == null || !code.getAsString().equals(form.get("verify_code"))) {
            throw new ApiServer.Fail(400, "验证码错误");
        }
        return form.get("mobile");
    }

    private static JsonObject set(JsonObject user, String field, String value) {
        if (value == null || value.isEmpty()) {
            throw new ApiServer.Fail(400, field + " 不能为空");
        }
        user.addProperty(field, value);
        return new JsonObject();
    }
}
