package com.ralrenia.cache.bean.vip;

/** The user's wallet amount. */
public final class PayAmountEntity {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
