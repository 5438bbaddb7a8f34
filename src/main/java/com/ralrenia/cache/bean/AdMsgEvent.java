package com.ralrenia.cache.bean;

/** Posted when a long marquee notice shows. */
public final class AdMsgEvent {
    public final String id;
    public final String msg;
    public final String url;

    public AdMsgEvent(String id, String msg, String url) {
        this.id = id;
        this.msg = msg;
        this.url = url;
    }
}
