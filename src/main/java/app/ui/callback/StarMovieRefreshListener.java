/*
 * A pull-to-refresh on the star movie list resets the fragment to page 1, clears the adapter's
 * footers and calls loadData.
 */
package app.ui.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.ui.fragment.StarMovieListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class StarMovieRefreshListener implements OnRefreshListener {
    public final StarMovieListFragment fragment;

    public StarMovieRefreshListener(StarMovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        int i = StarMovieListFragment.requestCode;
        StarMovieListFragment fragment = this.fragment;
        // There is no isLoading check here, unlike load-more, so a refresh always resets the page
        // and reloads.
        fragment.page = 1;
        BaseQuickAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.removeAllFooterView();
        }
        fragment.loadData();
    }
}
