/*
 * Carries the unread message count in one final int.
 */
package com.ralrenia.cache.bean;

/** Unread message count. */
public final class NoticeMsgUnReadNumberEvent {
    public final int number;

    public NoticeMsgUnReadNumberEvent(int number) {
        this.number = number;
    }
}
