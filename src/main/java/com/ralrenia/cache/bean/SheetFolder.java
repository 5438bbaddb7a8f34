/*
 * Holds a collection folder's id and name, with a check flag for choosing it.
 */
package com.ralrenia.cache.bean;

/** A collection folder. */
public final class SheetFolder {
    private String id;
    private String sheet_name;
    /**
     * Defaults to false unless the JSON or setCheck sets it.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public String getSheet_name() {
        return sheet_name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
