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
        // The request user's sign-in week, with today's index.
        s.route("/api/signin/index", form -> {
            JsonObject week = new JsonObject();
            week.add("day", mine.get("day"));
            week.add("sign", s.user().get("sign"));
            return week;
        });
        s.route("/api/signin/sign", form -> {
            int day = mine.get("day").getAsInt();
            JsonArray sign = s.user().getAsJsonArray("sign");
            if (sign.get(day).getAsInt() == 1) {
                throw new ApiServer.Fail(400, "今日已签到");
            }
            sign.set(day, new com.google.gson.JsonPrimitive(1));
            return null;
        });
        // The user's wallet (amount) and game gold (freeMoney).
        s.route("/api/v2/line_pay/amount", form -> s.user());
        s.route("/api/chess.baison/amount", form -> s.user());
        s.route("/api/member/view_times_v3", form -> s.user());
        // The app's share pages send no promo_source, the AI's send "2".
        s.route("/api/member/promote_param", form -> share(s.user(), form.getOrDefault("promo_source", "1")));
        s.route("/api/member/promo_list_v3", form -> ApiServer.page(ApiServer.filter(s.owned(mine.getAsJsonArray("promo"), "parent"),
                row -> row.get("promo_source").getAsString().equals(form.getOrDefault("promo_source", "1"))), 1, 100));
        // An invite code binds the user, once, to the user and share it belongs to.
        s.route("/api/member/promo_code", form -> {
            JsonObject user = s.user();
            for (JsonElement owner : s.db.getAsJsonArray("users")) {
                for (String source : new String[]{"1", "2"}) {
                    if (share(owner.getAsJsonObject(), source).get("promo_code").getAsString().equals(form.get("promo_code"))) {
                        if (user.has("promo_parent")) {
                            throw new ApiServer.Fail(400, "已绑定邀请码");
                        }
                        user.addProperty("promo_parent", form.get("promo_code"));
                        JsonObject row = new JsonObject();
                        row.add("parent", owner.getAsJsonObject().get("userId"));
                        row.add("nick_name", user.get("nick_name"));
                        row.addProperty("create_time", java.time.LocalDate.now().toString());
                        row.addProperty("promo_source", source);
                        mine.getAsJsonArray("promo").add(row);
                        return null;
                    }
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
        // The new password is the one of the account whose phone the code was sent to.
        s.route("/api/obinfo/forget_password", form -> {
            String mobile = checkCode(s, form);
            if (!form.get("new_password").equals(form.get("secondPassword"))) {
                throw new ApiServer.Fail(400, "新密码不一致");
            }
            JsonArray owners = ApiServer.filter(s.db.getAsJsonArray("users"), u -> u.get("mobile").getAsString().equals(mobile));
            if (owners.isEmpty()) {
                throw new ApiServer.Fail(400, "该手机号未绑定账号");
            }
            return set(owners.get(0).getAsJsonObject(), "password", form.get("new_password"));
        });
    }

    /** The user's own share of a kind (1 the app's, 2 the AI's): its invite code is made from the user's id. */
    private static JsonObject share(JsonObject user, String source) {
        String code = ("2".equals(source) ? "A" : "K") + user.get("userId").getAsString();
        JsonObject share = new JsonObject();
        share.addProperty("promo_code", code);
        share.addProperty("share_url", "https://example.invalid/" + ("2".equals(source) ? "ai/" : "") + "s/" + code);
        return share;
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
