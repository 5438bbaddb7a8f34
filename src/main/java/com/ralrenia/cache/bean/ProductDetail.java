/*
 * Holds a producer's detail page: title, description, icon, subscribed flag, counts, nation,
 * middle ads and pictures, all read-only. Its types differ from ProductData's (subscribs is a
 * String here and videos an int), so moving values between the two needs a conversion.
 */
package com.ralrenia.cache.bean;

import java.util.List;

/** A producer's details. */
public final class ProductDetail {
    private String title;
    private String description;
    private String icon;
    private int is_subscrib;
    /**
     * Kept as text, so it cannot be incremented directly after a follow.
     */
    private String subscribs;
    private String plays;
    private int videos;
    private String nation;
    /**
     * Gson leaves this and pics null when their keys are missing.
     */
    private List<Advertisment> middle_adv;
    private List<Pic> pics;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_subscrib() {
        return is_subscrib;
    }

    public String getSubscribs() {
        return subscribs;
    }

    public String getPlays() {
        return plays;
    }

    public int getVideos() {
        return videos;
    }

    public String getNation() {
        return nation;
    }

    public List<Advertisment> getMiddle_adv() {
        return middle_adv;
    }

    public List<Pic> getPics() {
        return pics;
    }
}
