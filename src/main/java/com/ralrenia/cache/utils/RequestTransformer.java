package com.ralrenia.cache.utils;

/**
 * ApiTransformer under the name its callers use.
 */
public final class RequestTransformer<T> extends ApiTransformer<T> {

    public RequestTransformer(Object host) {
        super(host);
    }
}
