package com.ralrenia.cache.bean;

/** Answer of /api/movie/cache. */
public final class CacheUrl {
}
