package com.ralrenia.cache.ui.page.seckill;

/** The flash sale columns. */
public final class SeckillTimeEntity {
}
