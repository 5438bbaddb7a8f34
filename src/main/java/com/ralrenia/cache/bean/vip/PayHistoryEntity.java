package com.ralrenia.cache.bean.vip;

/** A page of the pay history. */
public final class PayHistoryEntity {
}
