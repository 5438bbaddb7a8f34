package com.ralrenia.cache.bean;

/** One row of the share history. */
public final class MyShareHistoryItemEntity {
    private String nick_name;
    private String create_time;

    public String getNick_name() {
        return nick_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
