/*
 * A single shared instance passes JSON text to JsonHelper's shared Gson to build an object of the
 * given class.
 */
package com.ralrenia.cache.utils;

import json.JsonHelper;

/** Parses JSON with the app's Gson (JsonHelper). */
public final class JsonUtils {

    private static final JsonUtils INSTANCE = new JsonUtils();

    public static JsonUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Gson takes the text first and the class second, the reverse of this method's order.
     */
    public <T> T fromJson(Class<T> type, String json) {
        return JsonHelper.GSON.fromJson(json, type);
    }
}
