package com.ralrenia.cache.utils;

/** Stores a value under a key; PreferenceUtils does the work (MMKV's native library does not load here). */
public final class MMKVUtil {

    public static void put(Object value, String key) {
        PreferenceUtils.put(value, key);
    }
}
