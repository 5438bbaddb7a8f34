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
     * a failed page.
     */
    @Override
    public final void onError(Throwable t) {
        super.onError(t);
        fragment.refreshLayout.finishRefresh();
        fragment.refreshLayout.finishLoadMore();
        if (fragment.adapter.getData().isEmpty()) {
            fragment.loadService.showCallback(ErrorCallback.class);
        }
    }

    @Override
    public final void onHandleSuccess(ListEntity<com.ralrenia.cache.bean.Movies> moviesListEntity) {
        boolean showEmpty = true;
        if (moviesListEntity != null && moviesListEntity.getList() != null) {
            fragment.loadService.showSuccess();
            fragment.refreshLayout.finishRefresh();
            fragment.refreshLayout.finishLoadMore();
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

            if (!fragment.adapter.getData().isEmpty()) {
                showEmpty = false;
            }
        }
        // The empty page shows on a null entity, a null list, or an adapter still empty after the
        // merge.
        if (showEmpty) {
            fragment.loadService.showCallback(EmptyCallback.class);
        }
    }
}
