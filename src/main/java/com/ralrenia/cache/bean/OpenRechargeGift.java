package com.ralrenia.cache.bean;

/** Answer of opening a recharge gift. */
public final class OpenRechargeGift {
}
