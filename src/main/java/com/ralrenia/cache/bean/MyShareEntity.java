/*
 * Holds the user's promo code and share link as read-only strings.
 */
package com.ralrenia.cache.bean;

/** The user's share info. */
public final class MyShareEntity {
    private String promo_code;
    private String share_url;

    public String getPromo_code() {
        return promo_code;
    }

    public String getShare_url() {
        return share_url;
    }
}
