/*
 * Holds a game deposit promotion's title and content as read-only strings.
 */
package com.ralrenia.cache.bean;

/** A game deposit promotion. */
public final class GameActivityEntity {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
