package com.ralrenia.cache.bean;

import java.util.List;

/** Answer of /api/line_pay/allpay: the pay ways. */
public final class RechargeData {
    private List<RechargeItem> list;

    public List<RechargeItem> getList() {
        return list;
    }
}
