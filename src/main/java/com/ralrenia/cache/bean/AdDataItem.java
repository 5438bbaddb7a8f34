/*
 * Holds a carousel ad's picture and link addresses as read-only strings.
 */
package com.ralrenia.cache.bean;

/** A carousel ad. */
public final class AdDataItem {
    private String pic;
    private String url;

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }
}
