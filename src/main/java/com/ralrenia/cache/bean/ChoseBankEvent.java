package com.ralrenia.cache.bean;

/** Posted with the bank chosen from the bank list. */
public final class ChoseBankEvent {
    public final String bank;

    public ChoseBankEvent(String bank) {
        this.bank = bank;
    }
}
