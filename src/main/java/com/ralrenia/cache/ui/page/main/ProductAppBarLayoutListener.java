/*
 * Defers its wiring until the producer header has been laid out, then lets the app bar's scroll
 * offset decide whether the title view is shown.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrenia.cache.R$id;

/** After the detail header is laid out: shows the toolbar title (mTitle) only while the app bar is collapsed. */
public final class ProductAppBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ProductDetailActivity activity;

    public ProductAppBarLayoutListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        AppBarLayout appBar = (AppBarLayout) activity._$_findCachedViewById(R$id.app_bar);
        // Removed at once so this body runs a single time; otherwise each later layout pass would
        // add another offset listener.
        appBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View title = activity._$_findCachedViewById(R$id.mTitle);
        // The offset is 0 when fully expanded and grows negative while collapsing. With a range of
        // 300, offset -300 shows the title and -299 hides it, and INVISIBLE keeps the title's
        // space.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) ->
                title.setVisibility(-offset >= bar.getTotalScrollRange() ? View.VISIBLE : View.INVISIBLE));
    }
}
