package com.ralrenia.cache.bean;

/** Answer of /api/movie/search_v2. */
public final class MvSearchType {
}
