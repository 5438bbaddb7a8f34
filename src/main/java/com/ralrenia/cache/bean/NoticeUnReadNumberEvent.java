/*
 * Carries the unread notice count in one final int.
 */
package com.ralrenia.cache.bean;

/** Unread notice count. */
public final class NoticeUnReadNumberEvent {
    public final int number;

    public NoticeUnReadNumberEvent(int number) {
        this.number = number;
    }
}
