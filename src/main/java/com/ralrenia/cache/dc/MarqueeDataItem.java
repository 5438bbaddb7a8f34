/*
 * Read-only marquee entry made of three strings (an id, the message text and a link URL), with no
 * setters.
 */
package com.ralrenia.cache.dc;

/** A marquee notice. */
public final class MarqueeDataItem {
    private String id;
    private String msg;
    private String url;

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
