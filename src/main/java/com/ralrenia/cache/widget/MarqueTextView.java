package com.ralrenia.cache.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line TextView whose text scrolls as a marquee when it is too long. */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** A marquee only runs in a focused view, so this one always counts as focused. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
