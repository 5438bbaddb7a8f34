package com.ralrenia.cache.utils;

/**
 * ApiTransformer under the name its callers use.
 */
public final class RxActivityTransformer<T> extends ApiTransformer<T> {

    public RxActivityTransformer(Object host) {
        super(host);
    }
}
