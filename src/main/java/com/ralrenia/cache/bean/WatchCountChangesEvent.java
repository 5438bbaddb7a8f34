package com.ralrenia.cache.bean;

/** Posted when the user's watch count changes. */
public final class WatchCountChangesEvent {
}
