/*
 * Holds one picture address, read from pic_url.
 */
package com.ralrenia.cache.bean;

/** A picture. */
public final class Pic {
    private String pic_url;

    public String getPic_url() {
        return pic_url;
    }
}
