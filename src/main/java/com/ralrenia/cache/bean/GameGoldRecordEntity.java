package com.ralrenia.cache.bean;

/** A game gold statement row. */
public final class GameGoldRecordEntity {
}
