/*
 * Handles one layout pass: it removes itself at once, then adds an offset listener that shows the
 * toolbar title only when the bar has scrolled its full range. Example: with a total scroll range
 * of 300, offset -300 shows the title and -299 hides it. INVISIBLE keeps the title's space in the
 * toolbar.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.appbar.AppBarLayout;
import com.player.app.R;
import com.ralrenia.cache.R$id;

/** Once the star header is laid out: the toolbar title shows only while the header is fully collapsed. */
public final class AppBarGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StarDetailActivity activity;

    public AppBarGlobalLayoutListener(StarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        AppBarLayout appbar = (AppBarLayout) activity._$_findCachedViewById(R$id.appbar);
        appbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View title = activity.findViewById(R.id.toolbar_title);
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (bar, offset) ->
                title.setVisibility(-offset >= bar.getTotalScrollRange() ? View.VISIBLE : View.INVISIBLE));
    }
}
