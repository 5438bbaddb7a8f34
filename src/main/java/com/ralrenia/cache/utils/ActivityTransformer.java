package com.ralrenia.cache.utils;

/**
 * ApiTransformer under the name its callers use.
 */
public final class ActivityTransformer<T> extends ApiTransformer<T> {

    public ActivityTransformer(Object host) {
        super(host);
    }
}
