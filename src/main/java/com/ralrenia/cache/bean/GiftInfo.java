package com.ralrenia.cache.bean;

/** A recharge gift. */
public final class GiftInfo {
}
