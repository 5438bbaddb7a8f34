/*
 * Holds the game wallet's largest allowed withdrawal as an int.
 */
package com.ralrenia.cache.bean;

/** Game wallet settings. */
public final class GameWalletConfigEntity {
    private int max_withdraw;

    public int getMax_withdraw() {
        return max_withdraw;
    }
}
