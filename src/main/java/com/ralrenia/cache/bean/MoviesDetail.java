/*
 * Holds a movie's play details: id, title, play address, price, actors, ads, comment count and
 * bought flag. Only the comment count and the bought flag have setters, so posting a comment or
 * buying the movie can update the loaded detail without fetching it again.
 */
package com.ralrenia.cache.bean;

/** A movie's play details. */
public final class MoviesDetail {
    private String id;
    private String title;
    private String url;
    private int price;
    private java.util.List<Actor> actors;
    /**
     * The ads list, like actors, is left null by Gson when the JSON key is missing.
     */
    private java.util.List<com.ralrenia.cache.dc.LongAdDataItem> ads;
    private int comment_num;
    private int is_buy;

    public int getComment_num() {
        return comment_num;
    }

    /**
     * Lets the page raise the shown count after a comment is posted, for example from 12 to 13.
     */
    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getPrice() {
        return price;
    }

    public java.util.List<Actor> getActors() {
        return actors;
    }

    public java.util.List<com.ralrenia.cache.dc.LongAdDataItem> getAds() {
        return ads;
    }

    public int getIs_buy() {
        return is_buy;
    }

    /**
     * Lets the page mark the movie bought after a purchase without reloading the details.
     */
    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
