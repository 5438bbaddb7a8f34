package com.ralrenia.cache.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

/** Clears the app's cache folders (internal and external), image cache included. */
public final class CacheUtils {

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        FileUtils.deleteAllInDir(context.getExternalCacheDir());
    }
}
