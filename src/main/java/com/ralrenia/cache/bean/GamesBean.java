/*
 * Holds a game category's title and alias name, both read-only strings.
 */
package com.ralrenia.cache.bean;

/** A game category. */
public final class GamesBean {
    private String title;
    private String aliasName;

    public String getTitle() {
        return title;
    }

    public String getAliasName() {
        return aliasName;
    }
}
