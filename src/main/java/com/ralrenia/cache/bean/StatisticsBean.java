/*
 * Builds statistics events and turns them into JSON with Gson. Events come from the static
 * clickVideoCover or from the Companion factory; toJson then writes the instance fields, with
 * category defaulting to 1.
 */
package com.ralrenia.cache.bean;

import com.google.gson.Gson;

/** A statistics event, reported as JSON. */
public final class StatisticsBean {
    /**
     * Gson skips static fields by default, so this factory never appears in the JSON.
     */
    public static final Factory Companion = new Factory();

    private final String event;
    private final String page;
    private final String section;
    private final String id;
    private final String content;
    /**
     * Public and mutable, so callers can change it before toJson; if left alone, it is written as
     * 1.
     */
    public int category = 1;

    private StatisticsBean(String event, String page, String section, String id, String content) {
        this.event = event;
        this.page = page;
        this.section = section;
        this.id = id;
        this.content = content;
    }

    public static StatisticsBean clickVideoCover(String page, String section, String videoId) {
        return new StatisticsBean("click_video_cover", page, section, videoId, null);
    }

    /**
     * Gson omits null fields by default, so clickVideoCover("home", "top", "42") yields
     * {"event":"click_video_cover","page":"home","section":"top","id":"42","category":1} without
     * content.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /** The builders as Kotlin's companion names them. */
    public static final class Factory {
        /**
         * Page and section are null here, so the JSON carries only event, id, content and
         * category.
         */
        public StatisticsBean commentVideo(String videoId, String content) {
            return new StatisticsBean("comment_video", null, null, videoId, content);
        }

        public StatisticsBean clickVideoCover(String page, String section, String videoId) {
            return StatisticsBean.clickVideoCover(page, section, videoId);
        }
    }
}
