/*
 * Insets listener that keeps the stored margin params at fixed base values plus the current left
 * and right insets, and passes the insets on unchanged.
 */
package com.google.android.material.search;

import android.view.View;
import android.view.ViewGroup;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

public final class MarginInsetsListener implements InsetsListener {
    public final ViewGroup.MarginLayoutParams a;
    public final int b;
    public final int c;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginLayoutParams, int startInset, int endInset) {
        this.a = marginLayoutParams;
        this.b = startInset;
        this.c = endInset;
    }

    @Override
    public final WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        ViewGroup.MarginLayoutParams marginLayoutParams = this.a;
        // Margins are recomputed from b and c on each pass, so insets never accumulate; for
        // example, b of 16 and a left inset of 24 give a left margin of 40.
        marginLayoutParams.leftMargin = this.b + insets.getInsetLeft();
        marginLayoutParams.rightMargin = insets.getInsetRight() + this.c;
        return insets;
    }
}
