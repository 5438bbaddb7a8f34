package com.ralrenia.cache.ui.page.seckill;

/** A product of a flash sale. */
public final class SeckillProductEntity {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
