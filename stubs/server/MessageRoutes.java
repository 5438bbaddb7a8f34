// Stand-in server routes: messages and notices.
package server;

import com.google.gson.JsonObject;

final class MessageRoutes {

    static void register(ApiServer s) {
        for (String kind : new String[]{"message", "notice"}) {
            s.route("/api/member/" + kind, form -> ApiServer.page(s.db.getAsJsonArray(kind + "s"), ApiServer.number(form, "page", 1), 10));
            // Opening one marks it read and answers its HTML.
            s.route("/api/member/" + kind + "_show", form -> {
                JsonObject item = ApiServer.byId(s.db.getAsJsonArray(kind + "s"), form.get("id"));
                item.addProperty("is_read", 1);
                JsonObject html = new JsonObject();
                html.add("content", item.get("content"));
                return html;
            });
        }
    }
}
