/*
 * Holds the AI service user's avatar, account and balance; all three are read-only strings, so the
 * balance stays text rather than a number.
 */
package com.ralrenia.cache.bean;

/** The AI service user. */
public final class AIUserBean {
    private String avatar;
    private String account;
    private String balance;

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getAccount() {
        return account;
    }
}
