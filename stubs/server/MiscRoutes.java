// Stand-in server routes: login, register, SMS code, games, welfare, banks, flash sale, group buy.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MiscRoutes {

    static void register(ApiServer s) {
        JsonObject user = s.db.getAsJsonObject("user");
        JsonObject misc = s.db.getAsJsonObject("misc");
        s.route("/api/boyu/by_login", form -> {
            if (!form.get("name").equals(user.get("account").getAsString())
                    || !form.get("password").equals(user.get("password").getAsString())) {
                throw new ApiServer.Fail(400, "账号或密码错误");
            }
            user.addProperty("is_visitor", 2);
            return user;
        });
        s.route("/api/boyu/reg_account", form -> {
            if (form.get("name").equals(user.get("account").getAsString())) {
                throw new ApiServer.Fail(400, "账号已存在");
            }
            user.addProperty("account", form.get("name"));
            user.addProperty("password", form.get("password"));
            return null;
        });
        s.route("/api/app/send_sms_code", form -> {
            misc.addProperty("sms_" + form.get("mobile"), "1234");
            return new JsonObject();
        });
        s.route("/api/obinfo/get_token", form -> {
            JsonObject token = new JsonObject();
            token.addProperty("url", "https://game.example.invalid/?token=" + user.get("token").getAsString());
            return token;
        });
        s.route("/api/v2/game/register", form -> s.db.get("mine"));
        s.route("/api//personal.deposit/promos", form -> ApiServer.page(misc.getAsJsonArray("promos"), 1, 100));
        s.route("/api/personal.BankCard/getBanks", form -> misc.get("banks"));
        s.route("/api/chess.baison/configs", form -> misc.get("walletConfig"));
        s.route("/api/personal.BankCard/getCards", form -> misc.get("cards"));
        JsonArray sales = misc.getAsJsonArray("seckill");
        s.route("/api/v2/whole_point_buy/List", form -> ApiServer.page(sales, 1, 100));
        // Group-buy shares the flash-sale products, one a page.
        s.route("/api/v2/juhuasuan/list", form -> ApiServer.page(sales, ApiServer.number(form, "page", 1), 1));
        s.route("/api/v2/juhuasuan/detail", form -> ApiServer.byId(sales, form.get("id")));
        s.route("/api/v2/whole_point_buy/detail", form -> ApiServer.byId(sales, form.get("id")));
        s.route("/api/v2/whole_point_buy/buy", form -> {
            throw new ApiServer.Fail(402, "订单未支付");
        });
    }
}
