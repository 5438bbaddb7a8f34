package com.ralrenia.cache.bean;

/** The bound mobile number. */
public final class BindMobileEntity {
    private String mobile_no;

    public String getMobile_no() {
        return mobile_no;
    }
}
