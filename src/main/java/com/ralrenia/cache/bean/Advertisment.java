/*
 * Holds an ad banner's id, picture and target address as read-only strings, with no setters.
 */
package com.ralrenia.cache.bean;

/** An ad banner item. */
public final class Advertisment {
    private String id;
    private String pic;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPic() {
        return pic;
    }
}
