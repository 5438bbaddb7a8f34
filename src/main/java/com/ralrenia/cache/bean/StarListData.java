package com.ralrenia.cache.bean;

/** A page of the star list. */
public final class StarListData extends ListEntity<Star> {
}
