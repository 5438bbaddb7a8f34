package com.ralrenia.cache.utils;

import android.content.Context;

/** Shows a short toast; ToastUtils2 does the work. */
public final class ToastUtil {

    public static void show(Context context, String message) {
        ToastUtils2.show(context, message);
    }
}
