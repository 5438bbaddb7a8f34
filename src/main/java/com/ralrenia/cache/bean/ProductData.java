/*
 * Holds a producer row of a list: id, title, icon, image, plays, videos and nation, with a
 * subscriber count and a subscribed flag. Those two have setters so a follow or unfollow can
 * update the row in place, for example changing is_subscrib to 1 and subscribs from 99 to 100.
 */
package com.ralrenia.cache.bean;

/** A producer of a list. */
public final class ProductData {
    private String id;
    private String title;
    private String icon;
    private String image;
    /**
     * This is an int here, while ProductDetail keeps subscribs as a String, so values cannot pass
     * between the two without conversion.
     */
    private int subscribs;
    private String plays;
    private String videos;
    private String nation;
    private int is_subscrib;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public int getSubscribs() {
        return subscribs;
    }

    public void setSubscribs(int subscribs) {
        this.subscribs = subscribs;
    }

    public String getPlays() {
        return plays;
    }

    public String getVideos() {
        return videos;
    }

    public String getNation() {
        return nation;
    }

    public int getIs_subscrib() {
        return is_subscrib;
    }

    /**
     * Only changes the flag; the count must be adjusted separately with setSubscribs.
     */
    public void setIs_subscrib(int is_subscrib) {
        this.is_subscrib = is_subscrib;
    }
}
