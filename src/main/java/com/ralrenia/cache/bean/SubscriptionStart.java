package com.ralrenia.cache.bean;

/** A star the user follows. */
public final class SubscriptionStart {
}
