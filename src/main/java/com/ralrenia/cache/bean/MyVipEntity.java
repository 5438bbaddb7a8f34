package com.ralrenia.cache.bean;

/** The user's VIP info. */
public final class MyVipEntity {
}
