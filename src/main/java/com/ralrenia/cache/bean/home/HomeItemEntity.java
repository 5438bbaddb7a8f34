package com.ralrenia.cache.bean.home;

/** A module of a home page. */
public final class HomeItemEntity {
}
