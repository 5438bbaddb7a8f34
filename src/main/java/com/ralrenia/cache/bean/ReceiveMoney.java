package com.ralrenia.cache.bean;

/** Answer of taking the bet rebate. */
public final class ReceiveMoney {
}
