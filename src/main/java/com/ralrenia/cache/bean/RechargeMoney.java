package com.ralrenia.cache.bean;

/** A recharge amount, checked when chosen. */
public final class RechargeMoney extends RechargeAmountBean {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
