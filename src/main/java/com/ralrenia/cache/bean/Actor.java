/*
 * Holds a movie actor's id, name and follow flag; only is_follow has a setter, so a follow change
 * can update the row in place.
 */
package com.ralrenia.cache.bean;

/** An actor of a movie. */
public final class Actor {
    private int id;
    private String name;
    private int is_follow;

    public String getName() {
        return name;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getId() {
        return id;
    }
}
