package com.ralrenia.cache.bean;

/** Answer of the app version check: the newer version and where to get it. */
public final class AppVersion {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
