package com.ralrenia.cache.ui.page.seckill;

/** A flash sale product's details. */
public final class seckillDetailEntity {
    private String title;

    public String getTitle() {
        return title;
    }
}
