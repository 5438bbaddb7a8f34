package com.ralrenia.cache.bean;

/** Answer of sending an SMS code. */
public final class SmsCode {
}
