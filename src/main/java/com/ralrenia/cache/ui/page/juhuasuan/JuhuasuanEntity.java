/*
 * A read-only holder of a product's id and title, as the list and detail screens use them.
 */
package com.ralrenia.cache.ui.page.juhuasuan;

/** A group-buy product. */
public final class JuhuasuanEntity {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
