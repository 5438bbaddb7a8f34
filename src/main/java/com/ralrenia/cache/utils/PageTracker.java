package com.ralrenia.cache.utils;

import java.util.HashMap;
import java.util.Map;

/** Entries kept per open page, keyed by the page object itself. */
public final class PageTracker {

    public static final Map<String, Object> pages = new HashMap<>();

    public static String keyOf(Object page) {
        return page.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(page));
    }
}
