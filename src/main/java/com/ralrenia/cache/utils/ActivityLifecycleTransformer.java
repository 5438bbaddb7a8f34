package com.ralrenia.cache.utils;

/**
 * ApiTransformer under the name its callers use.
 */
public final class ActivityLifecycleTransformer<T> extends ApiTransformer<T> {

    public ActivityLifecycleTransformer(Object host) {
        super(host);
    }
}
