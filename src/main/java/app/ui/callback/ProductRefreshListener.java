/*
 * Passes pull-down and load-more gestures to ProductDetailListFragment, setting its page counter
 * before calling loadMovies.
 */
package app.ui.callback;

import com.ralrenia.cache.ui.fragment.ProductDetailListFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class ProductRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public final ProductDetailListFragment fragment;

    public ProductRefreshListener(ProductDetailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
	public final void onLoadMore(RefreshLayout refreshLayout) {
        fragment.page++;
        fragment.loadMovies();
    }

    @Override 
	public final void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and removes the adapter's footer views first;
        // ProductListCallback then replaces the list instead of appending when page is 1.
        fragment.page = 1;
        fragment.adapter.removeAllFooterView();

        fragment.loadMovies();
    }
	
}
