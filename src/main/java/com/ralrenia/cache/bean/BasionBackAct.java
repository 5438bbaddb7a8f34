package com.ralrenia.cache.bean;

/** Bet rebate activity info. */
public final class BasionBackAct {
}
