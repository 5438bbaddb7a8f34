/*
 * Wraps the user's collection folders; Gson leaves the list null if its key is missing.
 */
package com.ralrenia.cache.bean;

/** The user's collection folders. */
public final class SheetFolderList {
    private java.util.List<SheetFolder> list;

    public java.util.List<SheetFolder> getList() {
        return list;
    }
}
