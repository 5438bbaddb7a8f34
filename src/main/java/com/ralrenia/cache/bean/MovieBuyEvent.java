package com.ralrenia.cache.bean;

/** Posted after a movie is bought. */
public final class MovieBuyEvent {
    public final String movieId;

    public MovieBuyEvent(String movieId) {
        this.movieId = movieId;
    }
}
