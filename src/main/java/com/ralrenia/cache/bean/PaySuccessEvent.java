package com.ralrenia.cache.bean;

/** Posted after a payment succeeds. */
public final class PaySuccessEvent {
}
