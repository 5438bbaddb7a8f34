package com.ralrenia.cache.bean;

/** A system notice of the home screen. */
public final class SystemPlacard {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
