/*
 * Holds a movie comment's id, author nick name, content, up flag and up count. The up flag and the
 * count each have a setter, so an up toggle can update the comment in place.
 */
package com.ralrenia.cache.bean;

/** A movie comment. */
public final class MoviesComment {
    private int id;
    private int is_up;
    private int up_num;
    private String nick_name;
    private String content;

    public String getNick_name() {
        return nick_name;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getIs_up() {
        return is_up;
    }

    /**
     * Changes only the flag; up_num must be updated with setUp_num to match, for example from 5 to
     * 6 when is_up turns to 1.
     */
    public void setIs_up(int is_up) {
        this.is_up = is_up;
    }

    public int getUp_num() {
        return up_num;
    }

    public void setUp_num(int up_num) {
        this.up_num = up_num;
    }
}
