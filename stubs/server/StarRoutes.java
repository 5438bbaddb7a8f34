// Stand-in server routes: stars (list with filters and tabs, detail, movies, follow), nations, star search.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class StarRoutes {

    static final int ROWS = 2;
    static final String[] MOVIE_ORDER = {"play", "good", "fav", "id"};

    static void register(ApiServer s) {
        JsonArray stars = s.db.getAsJsonArray("stars");
        JsonArray movies = s.db.getAsJsonArray("star_movies");
        s.route("/api/home/nation_list", form -> ApiServer.page(s.db.getAsJsonArray("nations" + form.get("type")), 1, 100));
        // sub_category_id: 1 followed, 2 newest, 3 most movies, 4 most followers; "0"/"" leave a filter out.
        s.route("/api/star/index", form -> {
            int type = ApiServer.number(form, "sub_category_id", 2);
            JsonArray found = ApiServer.filter(stars, star -> (type != 1 || star.get("is_subscrib").getAsInt() == 1)
                    && matches(form.get("nation_id"), star.get("nation_id"))
                    && matches(form.get("sex"), star.get("sex"))
                    && matches(form.get("boobs"), star.get("boobs")));
            Comparator<JsonObject> order = type == 3 ? Comparator.comparingInt(star -> moviesOf(movies, star).size())
                    : Comparator.comparingInt(star -> star.get(type == 4 ? "follow_num" : "id").getAsInt());
            return ApiServer.page(sorted(found, order.reversed()), ApiServer.number(form, "page", 1), ROWS);
        });
        s.route("/api/star/detail", form -> {
            JsonObject star = ApiServer.byId(stars, form.get("star_id")).deepCopy();
            JsonArray own = moviesOf(movies, star);
            star.addProperty("movie_num", String.valueOf(own.size()));
            star.add("top5", ApiServer.page(sorted(own, byField("play")), 1, 5).get("list"));
            return star;
        });
        // order_type 1-4: most played, best rated, most collected, newest; 12 a page.
        s.route("/api/star/movie_list", form -> {
            JsonArray own = moviesOf(movies, ApiServer.byId(stars, form.get("star_id")));
            String field = MOVIE_ORDER[ApiServer.number(form, "order_type", 1) - 1];
            return ApiServer.page(sorted(own, byField(field)), ApiServer.number(form, "page", 1), 12);
        });
        s.route("/api/star/follow", form -> {
            JsonObject star = ApiServer.byId(stars, form.get("id"));
            int now = 1 - star.get("is_subscrib").getAsInt();
            star.addProperty("is_subscrib", now);
            star.addProperty("follow_num", star.get("follow_num").getAsInt() + (now == 1 ? 1 : -1));
            return null;
        });
        s.route("/api/movie/stars_search_v3", form -> {
            HomeRoutes.remember(s, form.get("keywords"));
            return ApiServer.page(ApiServer.filter(stars,
                    star -> star.get("uname").getAsString().contains(form.get("keywords"))), ApiServer.number(form, "page", 1), ROWS);
        });
    }

    static boolean matches(String wanted, JsonElement value) {
        return wanted == null || wanted.isEmpty() || wanted.equals("0") || wanted.equals(value.getAsString());
    }

    static JsonArray moviesOf(JsonArray movies, JsonObject star) {
        return ApiServer.filter(movies, movie -> movie.get("star_id").equals(star.get("id")));
    }

    static Comparator<JsonObject> byField(String field) {
        return Comparator.<JsonObject>comparingInt(movie -> movie.get(field).getAsInt()).reversed();
    }

    static JsonArray sorted(JsonArray items, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(item -> list.add(item.getAsJsonObject()));
        list.sort(order);
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
