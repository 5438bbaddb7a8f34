package com.ralrenia.cache.utils;

/** Saves a value under a key; PreferenceUtils does the work. */
public final class SecureStorage {

    public static final class Companion {

        public static void save(String value, String key) {
            PreferenceUtils.put(value, key);
        }
    }
}
