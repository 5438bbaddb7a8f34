// Stand-in server routes: movie detail, play, comments, actors, authors.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.Map;

import static server.ApiServer.*;

final class MovieRoutes {

    static void register(ApiServer s) {
        JsonObject db = s.db.getAsJsonObject("movie");
        JsonArray movies = db.getAsJsonArray("list"), comments = db.getAsJsonArray("comments"), authors = db.getAsJsonArray("authors");
        // A movie that a star's, the home or a tag list shows is a movie too, with its list's fields, a
        // stream address and its star as actor.
        for (String list : new String[]{"star_movies", "homeMovies", "movie_index"}) {
            for (JsonElement e : s.db.getAsJsonArray(list)) {
                JsonObject movie = e.getAsJsonObject().deepCopy();
                if (filter(movies, m -> m.get("id").equals(movie.get("id"))).isEmpty()) {
                    movie.addProperty("url", "https://img.example.invalid/v" + movie.get("id").getAsString());
                    movie.add("actors", new JsonArray());
                    if (movie.has("star_id")) {
                        movie.getAsJsonArray("actors").add(movie.get("star_id"));
                    }
                    movies.add(movie);
                }
            }
        }
        // Actors are StarRoutes' stars.
        s.route("/api/movie/play", form -> {
            JsonObject movie = byId(movies, form.get("id")).deepCopy();
            JsonArray ids = movie.getAsJsonArray("actors"), actors = new JsonArray();
            for (JsonElement e : filter(s.db.getAsJsonArray("stars"), st -> ids.contains(st.get("id")))) {
                JsonObject star = e.getAsJsonObject();
                actors.add(new Gson().toJsonTree(Map.of("id", star.get("id"), "name", star.get("uname"), "is_follow", star.get("is_subscrib"))));
            }
            movie.add("actors", actors);
            return movie;
        });
        // movie_code 1: short of gold; 3: bought. Gold, tickets and views are the request user's.
        s.route("/api/movie/buy_movie", form -> {
            JsonObject movie = byId(movies, form.get("movie_id")), user = s.user();
            int left = count(user, "gold") - count(movie, "price");
            if (left >= 0) {
                user.addProperty("gold", left);
                movie.addProperty("is_buy", 1);
            }
            return Map.of("movie_code", left < 0 ? 1 : 3);
        });
        s.route("/api/movie/exchangePlayFromTicket", form -> {
            JsonObject user = s.user();
            if (count(user, "ticket") == 0) {
                throw new Fail(400, "观影券不足");
            }
            user.addProperty("ticket", count(user, "ticket") - 1);
            byId(movies, form.get("movie_id")).addProperty("is_buy", 1);
            return null;
        });
        s.route("/api/movie/addPlay", form -> {
            JsonObject movie = byId(movies, form.get("movie_id")), user = s.user();
            movie.addProperty("play_num", count(movie, "play_num") + 1);
            // A counted play uses one of the user's views left today.
            user.addProperty("re_today_view_times", Math.max(0, count(user, "re_today_view_times") - 1));
            return Map.of();
        });
        s.route("/api/movie/playend", form -> {
            byId(movies, form.get("id")).addProperty("play_end", form.get("end_time"));
            return null;
        });
        s.route("/api/movie/guess_like", form -> page(filter(movies,
                m -> !m.get("id").getAsString().equals(form.get("id"))), 1, 10));
        // order_type 1: most liked first, else newest first; two a page.
        s.route("/api/movie/comment", form -> page(StarRoutes.sorted(filter(comments,
                        c -> c.get("movie_id").getAsString().equals(form.get("id")) && count(c, "pid") == 0),
                Comparator.comparingInt((JsonObject c) -> count(c, "1".equals(form.get("order_type")) ? "up_num" : "id")).reversed()),
                number(form, "page", 1), 2));
        s.route("/api/movie/comment_detail_replys", form -> page(filter(comments,
                c -> String.valueOf(count(c, "pid")).equals(form.get("comment_id"))), number(form, "page", 1), 2));
        s.route("/api/movie/comment_add", form -> {
            JsonObject movie = byId(movies, form.get("movie_id"));
            int pid = number(form, "comment_id", 0);
            comments.add(new Gson().toJsonTree(Map.of("id", comments.size() + 1, "movie_id", movie.get("id"), "pid", pid,
                    "nick_name", s.user().get("nick_name"), "content", form.get("content"))));
            movie.addProperty("comment_num", count(movie, "comment_num") + (pid == 0 ? 1 : 0));
            return null;
        });
        // is_up 1: liked, 2: like taken back.
        s.route("/api/movie/comment_up", form -> {
            JsonObject c = byId(comments, form.get("comment_id"));
            boolean liked = count(c, "is_up") == 1;
            c.addProperty("is_up", liked ? 2 : 1);
            c.addProperty("up_num", count(c, "up_num") + (liked ? -1 : 1));
            return null;
        });
        s.route("/api/member/attention_list", form -> page(filter(authors,
                a -> a.get("attention").getAsBoolean()), 1, 100));
        // status 2: now followed; 1: no longer.
        s.route("/api/member/attention", form -> {
            JsonObject a = filter(authors, x -> x.get("p_id").getAsString().equals(form.get("p_id"))).get(0).getAsJsonObject();
            a.addProperty("attention", !a.get("attention").getAsBoolean());
            return Map.of("status", a.get("attention").getAsBoolean() ? 2 : 1);
        });
        s.route("/api/app/statistics", form -> {
            db.getAsJsonArray("stats").add(form.get("data"));
            return null;
        });
    }

    static int count(JsonObject item, String field) {
        return item.has(field) ? item.get(field).getAsInt() : 0;
    }
}
