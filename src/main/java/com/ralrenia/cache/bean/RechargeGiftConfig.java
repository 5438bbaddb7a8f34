package com.ralrenia.cache.bean;

/** A recharge gift setting. */
public final class RechargeGiftConfig {
}
