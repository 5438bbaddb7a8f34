package com.ralrenia.cache.dc;

/** A points order. */
public final class IntegralOrderData {
}
