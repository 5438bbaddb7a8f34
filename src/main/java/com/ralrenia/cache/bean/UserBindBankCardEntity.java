/*
 * Read-only bank card record: an id, a bank name and a card number.
 */
package com.ralrenia.cache.bean;

/** A bank card bound by the user. */
public final class UserBindBankCardEntity {
    private String id;
    private String bank_name;
    /**
     * Defaults to the empty string rather than null, so a card given no number still returns a
     * string.
     */
    private String bank_no = "";

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }
}
