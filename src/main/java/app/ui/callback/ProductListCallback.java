package app.ui.callback;

import androidx.fragment.app.FragmentActivity;

import api.ApiCallback;

import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.ui.fragment.ProductDetailListFragment;

import loadstate.ErrorCallback;
import loadstate.EmptyCallback;

public final class ProductListCallback extends ApiCallback<ListEntity<com.ralrenia.cache.bean.Movies>> {

    public final ProductDetailListFragment fragment;

    public ProductListCallback(ProductDetailListFragment fragment, FragmentActivity activity) {
        super(activity, false);
        this.fragment = fragment;
    }

    /**
     * The error page appears only when nothing is loaded, so rows already shown stay visible after
     * a failed page; the page number goes back, so the next load-more asks for the failed page again.
     */
    @Override
    public final void onError(Throwable t) {
        super.onError(t);
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        fragment.page = Math.max(1, fragment.page - 1);
        if (fragment.adapter.getData().isEmpty()) {
            fragment.loadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public final void onHandleSuccess(ListEntity<com.ralrenia.cache.bean.Movies> moviesListEntity) {
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (moviesListEntity != null && moviesListEntity.getList() != null) {
            fragment.loadService.showSuccess();
            // Page 1 replaces the data and later pages append.
            if (fragment.page == 1) {
                fragment.adapter.setNewData(moviesListEntity.getList());
            } else {
                fragment.adapter.addData(moviesListEntity.getList());
            }

            // a page shorter than 20 items is the last one
            if (moviesListEntity.getList().size() < 20) {
                fragment.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                fragment.refreshLayout.setEnableLoadMore(true);
            }
        }
        // The empty page shows only while nothing is loaded, so a null entity or list keeps the
        // rows already shown.
        if (fragment.adapter.getData().isEmpty()) {
            fragment.loadService.showCallback(EmptyCallback.class);
        }
    }
}
