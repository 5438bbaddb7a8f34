package com.ralrenia.cache.dc;

/** Answer of a follow toggle. */
public final class ActionStatus {
    private int status;

    public int getStatus() {
        return status;
    }
}
