package com.ralrenia.cache.utils;

/** Stores a setting; PreferenceUtils does the work. */
public final class PrefsUtils {

    public static final class Companion {

        public static void put(Object value, String key) {
            PreferenceUtils.put(value, key);
        }
    }
}
