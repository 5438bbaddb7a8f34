package com.ralrenia.cache.bean;

/** A recharge amount. */
public final class RechargeMoney {
    private boolean checked;
    private String price;

    public String getPrice() {
        return price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
