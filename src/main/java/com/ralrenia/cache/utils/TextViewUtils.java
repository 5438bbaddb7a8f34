package com.ralrenia.cache.utils;

import android.widget.TextView;

/** Sets a TextView's text, a null text showing as empty. */
public final class TextViewUtils {

    public static void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }
}
