/*
 * Holds one search keyword string from the keyword list.
 */
package com.ralrenia.cache.bean;

/** A search keyword. */
public final class KeyWords {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }
}
