package com.ralrenia.cache.bean;

/** A banner item. */
public final class Banner {
    private String pic;

    public String getPic() {
        return pic;
    }
}
