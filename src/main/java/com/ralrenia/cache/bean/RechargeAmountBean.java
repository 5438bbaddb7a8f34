package com.ralrenia.cache.bean;

/** A recharge amount choice, with its bonus: a fixed priceGive, else pricePer percent ("0": none). */
public class RechargeAmountBean {
    private String price;
    private int priceGive;
    private String pricePer;

    public String getPrice() {
        return price;
    }

    public int getPriceGive() {
        return priceGive;
    }

    public String getPricePer() {
        return pricePer;
    }
}
