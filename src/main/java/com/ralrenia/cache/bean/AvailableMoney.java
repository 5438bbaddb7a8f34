package com.ralrenia.cache.bean;

/** Bet rebate money that can be taken. */
public final class AvailableMoney {
}
