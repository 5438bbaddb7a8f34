package com.ralrenia.cache.bean;

/** Answer of an avatar upload. */
public final class UpdateAvatarResult {
}
