// Stand-in server routes: the home channels and their movies.
package server;

final class HomeRoutes {

    static void register(ApiServer s) {
        s.route("/api/module/get_nav", form -> ApiServer.page(s.db.getAsJsonArray("categories"), 1, 100));
    }
}
