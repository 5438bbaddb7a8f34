/*
 * Holds one AI recharge record as four read-only strings (type name, amount, time added and
 * status), with no setters to change them.
 */
package com.ralrenia.cache.bean;

/** One AI recharge record row. */
public final class AIRechargeItem {
    private String typeName;
    private String amount;
    private String addtime;
    private String status;

    public String getTypeName() {
        return typeName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddtime() {
        return addtime;
    }

    public String status() {
        return status;
    }
}
