/*
 * On the first global layout after it is registered, this one-shot listener removes itself and
 * adds a CommonFooterView to the subscription adapter. The footer is built from the fragment's
 * activity, root view, refresh layout and footer text. SubscriptionListCallback registers it once
 * the last page has come in.
 */
package app.ui.callback;

import android.view.View;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.ui.fragment.SubscriptionFragment;
import com.ralrenia.cache.ui.widget.CommonFooterView;

public final class SubscriptionFooterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SubscriptionFragment fragment;

    public SubscriptionFooterLayoutListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        SubscriptionFragment fragment = this.fragment;
        View view = fragment.rootView;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // The listener removes itself before doing any work, so each registration adds at most
            // one footer, even though global layout fires many times.
            if (viewTreeObserver != null)
                viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        CommonFooterView commonFooterView = new CommonFooterView(
                fragment.mActivity,
                fragment.rootView,
                fragment.refreshLayout,
                fragment.footerText
        );
        // With no adapter, the footer is built but never attached.
        BaseQuickAdapter adapter = fragment.adapter;
        if (adapter != null)
            adapter.addFooterView(commonFooterView);
    }
}
