/*
 * When the star movie list asks for more rows, this listener moves the fragment to the next page,
 * clears the adapter's footers and calls loadData.
 */
package app.ui.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.ui.fragment.StarMovieListFragment;

public final class StarMovieLoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final StarMovieListFragment fragment;

    public StarMovieLoadMoreListener(StarMovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        int i = StarMovieListFragment.requestCode;
        StarMovieListFragment fragment = this.fragment;
        // While a load is in flight, the request is ignored, so the page number cannot move ahead
        // twice for one load.
        if (!fragment.isLoading) {
            fragment.page++;
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.removeAllFooterView();
            }
            // loadData is called after the page has been bumped, so it runs with the new page
            // value.
            fragment.loadData();
        }
    }
}
