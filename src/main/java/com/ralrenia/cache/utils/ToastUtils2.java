package com.ralrenia.cache.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast; the app's toast helpers all come here. */
public final class ToastUtils2 {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
