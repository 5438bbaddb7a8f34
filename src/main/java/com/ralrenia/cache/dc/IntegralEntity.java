package com.ralrenia.cache.dc;

/** Points shop list answer. */
public final class IntegralEntity<T> {
}
