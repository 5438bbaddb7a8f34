package com.ralrenia.cache.bean;

/** Answer of /api/line_pay/allpay. */
public final class RechargeData {
}
