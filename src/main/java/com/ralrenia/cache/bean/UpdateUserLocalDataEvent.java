package com.ralrenia.cache.bean;

/** Posted when the local user data changed. */
public final class UpdateUserLocalDataEvent {
}
