package com.ralrenia.cache.bean;

/** Answer of the app version check. */
public final class AppVersion {
}
