/*
 * Holds a nation filter's id and title, with a check flag for the filter's selection.
 */
package com.ralrenia.cache.bean;

/** A nation filter. */
public final class Nation {
    private int id;
    private String title;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Set only locally to mark the filter as chosen.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }
}
