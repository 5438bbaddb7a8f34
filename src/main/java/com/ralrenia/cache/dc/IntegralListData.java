package com.ralrenia.cache.dc;

/** A points shop item. */
public final class IntegralListData {
}
