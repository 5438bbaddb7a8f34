/*
 * Handles a page of subscription list results and keeps the refresh layout, adapter rows, empty
 * view and end-of-list footer in step with it. Page 1 replaces the rows and later pages append to
 * them. A page with fewer than 20 rows ends paging and queues a footer for the next layout pass.
 * onError only stops the refresh and load-more spinners.
 */
package app.ui.callback;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.ui.fragment.SubscriptionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;

public final class SubscriptionListCallback extends ApiCallback {
    public final SubscriptionFragment fragment;

    public SubscriptionListCallback(SubscriptionFragment fragment, FragmentActivity activity) {
        super(activity, false);
        this.fragment = fragment;
    }

    @Override
    public final void onHandleSuccess(Object value) {
        // The raw ApiCallback delivers an Object, so the reply is cast to ListEntity here.
        ListEntity entity = (ListEntity) value;
        SubscriptionFragment fragment = this.fragment;
        SmartRefreshLayout refreshLayout = fragment.refreshLayout;
        if (refreshLayout != null) {
            // finishRefresh runs on every success, whichever page came back.
            refreshLayout.finishRefresh();
        }

        if (entity == null) {
            // A null reply is swapped for a fresh ListEntity, so the rest of the method runs the
            // same path as for an empty response.
            entity = new ListEntity();
        }

        SmartRefreshLayout refreshLayout1;
        // Page 1 replaces the rows with setNewData. It also turns load-more back on, because a
        // short earlier page may have turned it off further down.
        if (fragment.page == 1) {
            refreshLayout1 = fragment.refreshLayout;
            if (refreshLayout1 != null) {
                refreshLayout1.setEnableLoadMore(true);
            }

            if (fragment.adapter != null) {
                fragment.adapter.setNewData(entity.getList());
            }
        } else {
            // On a later page, finishLoadMore stops the load-more spinner. Rows are appended and
            // redrawn only when the page has any.
            refreshLayout1 = fragment.refreshLayout;
            if (refreshLayout1 != null) {
                refreshLayout1.finishLoadMore();
            }

            if (entity.getList().size() > 0) {
                if (fragment.adapter != null) {
                    fragment.adapter.addData(entity.getList());
                }

                RecyclerView.Adapter recyclerAdapter = fragment.adapter;
                if (recyclerAdapter != null) {
                    // notifyDataSetChanged redraws every row after the append.
                    recyclerAdapter.notifyDataSetChanged();
                }
            }
        }

        // The placeholder shows only while the list holds no rows, so an empty later page keeps it hidden.
        boolean gt = fragment.adapter != null && !fragment.adapter.getData().isEmpty();
        View emptyView = fragment.emptyView;
        if (emptyView != null) {
            emptyView.setVisibility(gt ? View.GONE : View.VISIBLE);
        }

        // Less than a full page: nothing more to load
        if (entity.getList().size() < 20) {
            // For example, a page of 20 rows leaves paging on, while a page of 7 turns it off.
            // That includes page 1, so a short first page also shows the end footer.
            refreshLayout1 = fragment.refreshLayout;
            if (refreshLayout1 != null) {
                refreshLayout1.setEnableLoadMore(false);
            }

            if (fragment.adapter != null) {
                // Old footers are removed first, so the footer added after layout is not doubled.
                fragment.adapter.removeAllFooterView();
            }

            View rootView = fragment.rootView;
            if (rootView != null) {
                ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // The footer is added on the next layout pass by
                    // SubscriptionFooterLayoutListener, which unregisters itself after adding it.
                    viewTreeObserver.addOnGlobalLayoutListener(new SubscriptionFooterLayoutListener(fragment));
                }
            }
        }

    }

    @Override
    public final void onError(Throwable e) {
        // The failed request could have been a refresh or a load-more, so both spinners are
        // stopped. The fragment's page is left as it was.
        SubscriptionFragment fragment = this.fragment;
        SmartRefreshLayout refreshLayout = fragment.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }

        refreshLayout = fragment.refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }

    }
}
