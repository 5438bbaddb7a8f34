package com.ralrenia.cache.utils;

import com.blankj.utilcode.util.SPUtils;

/** The app's key/value settings (SPUtils' default store); the other stores come here. */
public final class PreferenceUtils {

    /** The stored value of the default's type (Boolean or String), or the default when none is stored. */
    public static Object get(Object defaultValue, String key) {
        if (defaultValue instanceof Boolean) {
            return SPUtils.getInstance().getBoolean(key, (Boolean) defaultValue);
        }
        return SPUtils.getInstance().getString(key, (String) defaultValue);
    }

    /** Stores a Boolean as a boolean and anything else as its text. */
    public static void put(Object value, String key) {
        if (value instanceof Boolean) {
            SPUtils.getInstance().put(key, (Boolean) value);
        } else {
            SPUtils.getInstance().put(key, String.valueOf(value));
        }
    }

    public static final class Companion {

        public static void putBoolean(boolean value, String key) {
            put(value, key);
        }
    }
}
