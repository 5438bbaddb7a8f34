package com.ralrenia.cache.bean;

/** A movie of a star's movie list. */
public final class ActorMovie {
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
