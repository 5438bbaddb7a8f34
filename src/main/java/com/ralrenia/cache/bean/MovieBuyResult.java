package com.ralrenia.cache.bean;

/** Answer of buying a movie. */
public final class MovieBuyResult {
    private Integer movie_code;

    public Integer getMovie_code() {
        return movie_code;
    }
}
