/*
 * Holds a list movie's id, title, cover and price, with like, up-count and bought flags. Three
 * setters let a like or a purchase update the row in place instead of reloading the list.
 */
package com.ralrenia.cache.bean;

/** A movie of a list. */
public final class Movies {
    private String id;
    private int is_like;
    private int up_num;
    private int is_buy;
    private String cover;
    private int price;
    private String title;

    public String getId() {
        return id;
    }

    public int getIs_like() {
        return is_like;
    }

    /**
     * Sets the like flag alone; up_num is a separate field, so a like toggle has to call setUp_num
     * too to keep both in step.
     */
    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getUp_num() {
        return up_num;
    }

    public void setUp_num(int up_num) {
        this.up_num = up_num;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getPrice() {
        return price;
    }

    /**
     * Lets a purchase mark the row as bought without fetching the list again.
     */
    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
