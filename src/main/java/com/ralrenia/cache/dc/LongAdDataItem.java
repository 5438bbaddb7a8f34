package com.ralrenia.cache.dc;

/** A video ad; type 2 plays after the movie. */
public final class LongAdDataItem {
    private int type;
    private String url_path;

    public int getType() {
        return type;
    }

    public String getUrl_path() {
        return url_path;
    }
}
