/*
 * Holds a home channel's id and name; comparing by id lets a channel list be sorted into order.
 */
package com.ralrenia.cache.bean;

/** A home channel; channels sort by id. */
public final class Category implements Comparable<Category> {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int compareTo(Category other) {
        return Integer.compare(id, other.id);
    }
}
