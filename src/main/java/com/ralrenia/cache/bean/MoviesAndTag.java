package com.ralrenia.cache.bean;

/** A movie of the tag filter list. */
public final class MoviesAndTag {

    private String id;
    private String title;
    private String cover;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }
}
