package com.ralrenia.cache.bean;

/** Answer of a pay request. */
public final class PayResult {
}
