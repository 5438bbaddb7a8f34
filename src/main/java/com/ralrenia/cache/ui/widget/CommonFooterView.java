/*
 * A centred text line meant for the foot of a list. It looks up a scrollView and a recyclerView in
 * the given root view and keeps them, so the click listener built with this view can reach them.
 */
package com.ralrenia.cache.ui.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener.SheetClickListener;

/** End-of-list footer showing footerText; a tap scrolls the page's scroll view, else its list, back to the top. */
public final class CommonFooterView extends TextView {
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;

    public CommonFooterView(Activity activity, View rootView, SmartRefreshLayout refreshLayout, String footerText) {
        super(activity);
        // Either lookup gives null when the root view has no view with that id.
        scrollView = rootView.findViewById(R.id.scrollView);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        setText(footerText);
        setGravity(Gravity.CENTER);
        // Padding is in pixels, 32 above and 32 below, so it does not scale with screen density.
        setPadding(0, 32, 0, 32);
        setOnClickListener(new SheetClickListener(4, this));
    }
}
