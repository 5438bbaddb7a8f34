/*
 * Holds a message or notice row: its id, title, creation time and read flag.
 */
package com.ralrenia.cache.bean;

/** A message or notice; is_read 1 once opened. */
public final class MessageItemDataModel {
    private String id;
    private int is_read;
    private String title;
    private String create_time;

    public String getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getTitle() {
        return title;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Marks the item read only on this object, with no request sent; calling it again leaves
     * is_read at 1.
     */
    public void read() {
        is_read = 1;
    }
}
