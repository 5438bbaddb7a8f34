package com.ralrenia.cache.bean;

/** A producer the user follows. */
public final class SubscriptionProduct {
}
