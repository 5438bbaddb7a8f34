package com.ralrenia.cache.bean;

/** Posted when a producer's follow state changes; source names the posting page. */
public final class ProductFollowEvent {
    public final String productId;
    public final int state;
    public final String source;

    public ProductFollowEvent(String productId, int state, String source) {
        this.productId = productId;
        this.state = state;
        this.source = source;
    }
}
