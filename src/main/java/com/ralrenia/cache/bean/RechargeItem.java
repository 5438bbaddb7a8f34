/*
 * Holds a pay way's id, shown name and logo address as read-only strings.
 */
package com.ralrenia.cache.bean;

/** A pay way. */
public final class RechargeItem {
    private String id;
    private String showName;
    private String logo;

    public String getId() {
        return id;
    }

    public String getShowName() {
        return showName;
    }

    public String getLogo() {
        return logo;
    }
}
