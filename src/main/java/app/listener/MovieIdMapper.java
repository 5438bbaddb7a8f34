/*
 * A single shared function instance that maps a CacheMovie to its id. It throws instead of
 * returning null when the id is null, and it also throws on a null movie.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

public final class MovieIdMapper extends runtime.LambdaBase implements kotlin.jvm.functions.Function1<com.ralrenia.cache.bean.CacheMovie, java.lang.CharSequence> {
    public static final MovieIdMapper INSTANCE = new MovieIdMapper();

    public MovieIdMapper() {
        super(1);
    }

    @Override
    public final CharSequence invoke(com.ralrenia.cache.bean.CacheMovie cacheMovie) {
        com.ralrenia.cache.bean.CacheMovie movie = cacheMovie;

        String id = movie.getId();

        Intrinsics.checkNotNullExpressionValue(id, "it.id");

        return id;
    }
}
