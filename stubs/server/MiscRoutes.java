// Stand-in server routes: SMS code, games, welfare, banks and bank cards, flash sale, group buy.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class MiscRoutes {

    static void register(ApiServer s) {
        JsonObject misc = s.db.getAsJsonObject("misc");
        // Each request makes a new code for the number; bind_mobile and forget_password check it.
        s.route("/api/app/send_sms_code", form -> {
            misc.addProperty("sms_" + form.get("mobile"), ApiServer.code(4));
            return new JsonObject();
        });
        s.route("/api/obinfo/get_token", form -> {
            JsonObject token = new JsonObject();
            token.addProperty("url", "https://game.example.invalid/?token=" + s.user().get("token").getAsString());
            return token;
        });
        s.route("/api/v2/game/register", form -> s.user());
        s.route("/api//personal.deposit/promos", form -> ApiServer.page(misc.getAsJsonArray("promos"), 1, 100));
        s.route("/api/personal.BankCard/getBanks", form -> misc.get("banks"));
        s.route("/api/chess.baison/configs", form -> misc.get("walletConfig"));
        // Each user's own bank cards.
        JsonArray cards = misc.getAsJsonArray("cards");
        s.route("/api/personal.BankCard/getCards", form -> s.owned(cards, "user_id"));
        s.route("/api/personal.BankCard/addCard", form -> {
            JsonObject card = new JsonObject();
            card.addProperty("id", form.get("bank_no"));
            card.add("user_id", s.user().get("userId"));
            for (String field : new String[]{"real_name", "bank_no", "bank_name", "bank_branch"}) {
                card.addProperty(field, form.get(field));
            }
            cards.add(card);
            return null;
        });
        s.route("/api/personal.BankCard/deleteCard", form -> cards.remove(ApiServer.byId(s.owned(cards, "user_id"), form.get("id"))));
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
