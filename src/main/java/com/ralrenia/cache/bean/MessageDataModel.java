package com.ralrenia.cache.bean;

/** Answer of /api/member/newmessage: the unread messages and notices. */
public final class MessageDataModel {
    private int message;
    private int notice;

    public int getMessage() {
        return message;
    }

    public int getNotice() {
        return notice;
    }
}
