// Stand-in server routes: messages and notices, and their unread counts.
package server;

import com.google.gson.JsonObject;

final class MessageRoutes {

    static void register(ApiServer s) {
        // The unread counts, {message, notice}.
        s.route("/api/member/newmessage", form -> {
            JsonObject unread = new JsonObject();
            for (String kind : new String[]{"message", "notice"}) {
                unread.addProperty(kind, ApiServer.filter(s.db.getAsJsonArray(kind + "s"), m -> m.get("is_read").getAsInt() == 0).size());
            }
            return unread;
        });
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
