/*
 * Holds the game wallet's free money amount as a string.
 */
package com.ralrenia.cache.bean;

/** Game wallet amounts. */
public final class GameAmountEntity {
    private String freeMoney;

    public String getFreeMoney() {
        return freeMoney;
    }
}
