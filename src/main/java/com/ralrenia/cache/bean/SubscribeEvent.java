package com.ralrenia.cache.bean;

/** Posted with a producer whose follow state changed. */
public final class SubscribeEvent {
    public final ProductData productData;

    public SubscribeEvent(ProductData productData) {
        this.productData = productData;
    }
}
