// Stand-in server routes: tags, products, subscriptions.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Arrays;
import java.util.Map;

final class ProductRoutes {

    static void register(ApiServer s) {
        s.route("/api/tag/category", form -> ApiServer.page(s.db.getAsJsonArray("tag_groups"), 1, 100));
        s.route("/api/app/hot_keywords", form -> {
            JsonArray tags = new JsonArray();
            for (JsonElement group : s.db.getAsJsonArray("tag_groups")) {
                tags.addAll(group.getAsJsonObject().getAsJsonArray("tag_list"));
            }
            return ApiServer.page(tags, 1, 100);
        });
        // Movies carrying every tag asked for.
        s.route("/api/tag/movie_list", form -> ApiServer.page(ApiServer.filter(s.db.getAsJsonArray("movie_index"),
                m -> Arrays.stream(form.get("tag_ids").split(",")).allMatch(id -> m.getAsJsonArray("tag_ids").contains(new JsonPrimitive(id)))),
                ApiServer.number(form, "page", 1), 20));
        s.route("/api/movie/index", form -> ApiServer.page(ApiServer.filter(s.db.getAsJsonArray("movie_index"),
                m -> is(form, m, "category_id") && is(form, m, "type_id") && is(form, m, "sub_category_id") && is(form, m, "product_id")),
                ApiServer.number(form, "page", 1), ApiServer.number(form, "row", 20)));
        // sub_category_id 1: the subscribed producers only; nation_id 0: any nation.
        s.route("/api/product/index", form -> ApiServer.page(ApiServer.filter(products(s),
                p -> is(form, p, "nation_id") && (ApiServer.number(form, "sub_category_id", 0) != 1 || p.get("is_subscrib").getAsInt() == 1)),
                ApiServer.number(form, "page", 1), 20));
        s.route("/api/movie/products_search_v3", form -> ApiServer.page(ApiServer.filter(products(s),
                p -> p.get("title").getAsString().contains(form.get("keywords"))), ApiServer.number(form, "page", 1), 20));
        s.route("/api/product/detail", form -> ApiServer.byId(products(s), form.get("id")));
        s.route("/api/product/follow", form -> {
            JsonObject p = ApiServer.byId(products(s), form.get("id"));
            int state = 1 - p.get("is_subscrib").getAsInt();
            p.addProperty("is_subscrib", state);
            p.addProperty("subscribs", p.get("subscribs").getAsInt() + (state == 1 ? 1 : -1));
            return null;
        });
    }

    private static JsonArray products(ApiServer s) {
        return s.db.getAsJsonArray("products");
    }

    /** An empty or 0 filter takes any item. */
    private static boolean is(Map<String, String> form, JsonObject item, String field) {
        String want = form.get(field);
        return want == null || want.isEmpty() || want.equals("0") || item.get(field).getAsString().equals(want);
    }
}
