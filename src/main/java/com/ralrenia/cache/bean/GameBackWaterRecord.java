package com.ralrenia.cache.bean;

/** Bet rebate records. */
public final class GameBackWaterRecord {
}
