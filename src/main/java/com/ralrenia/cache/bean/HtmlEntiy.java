package com.ralrenia.cache.bean;

/** An HTML text answer. */
public final class HtmlEntiy {
    private String content;

    public String getContent() {
        return content;
    }
}
