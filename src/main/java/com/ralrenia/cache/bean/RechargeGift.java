package com.ralrenia.cache.bean;

/** Recharge gift info. */
public final class RechargeGift {
}
