/*
 * Holds a template's id, name and its initial and finished image addresses, all read-only strings.
 */
package com.ralrenia.cache.bean;

/** A prirerio template. */
public final class PrirerioBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }
    /**
     * These are declared after getId but are mapped by Gson the same as the fields above.
     */
    private String initImage;
    private String finishImage;

    public String getName() {
        return name;
    }

    public String getInitImage() {
        return initImage;
    }

    public String getFinishImage() {
        return finishImage;
    }
}
