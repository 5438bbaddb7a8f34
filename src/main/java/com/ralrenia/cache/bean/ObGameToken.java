/*
 * Holds the game login answer's url string.
 */
package com.ralrenia.cache.bean;

/** Game login token. */
public final class ObGameToken {
    private String url;

    public String getUrl() {
        return url;
    }
}
