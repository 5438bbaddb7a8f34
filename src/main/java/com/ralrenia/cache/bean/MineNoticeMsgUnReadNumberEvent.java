package com.ralrenia.cache.bean;

/** Unread notice count for the mine page. */
public final class MineNoticeMsgUnReadNumberEvent {
    public final int number;

    public MineNoticeMsgUnReadNumberEvent(int number) {
        this.number = number;
    }
}
