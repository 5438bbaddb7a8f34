/*
 * Fills a page-change callback set so that each page selection shows a 1-based position over the
 * picture count. For example, position 0 of a five-picture list shows 1/5. invoke only installs
 * the handler and returns at once.
 */
package com.ralrenia.cache.ui.page.main;

import android.widget.TextView;

import com.ralrenia.cache.R$id;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import pagechange.PageChangeCallbacks;

/** Shows "i/N" in tvPicIndex when the star's top picture pager turns to picture i of N. */
public final class TopImagePageConfigurator implements Function1<PageChangeCallbacks, Unit> {
    public final StarDetailActivity activity;

    public TopImagePageConfigurator(StarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(PageChangeCallbacks callbacks) {
        callbacks.onPageSelected = position -> {
            ((TextView) activity._$_findCachedViewById(R$id.tvPicIndex))
                    .setText((position + 1) + "/" + activity.starDetail.getPics().size());
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
