package com.ralrenia.cache.bean;

/** Posted when an item's collected state changes. */
public final class CollectEvent {
    public final String id;
    public final boolean collected;

    public CollectEvent(String id, boolean collected) {
        this.id = id;
        this.collected = collected;
    }
}
