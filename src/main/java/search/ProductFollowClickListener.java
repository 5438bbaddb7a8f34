/*
 * Handles taps on child views of the product list in the search fragment and acts only on the
 * follow button. A logged-in tap sends a follow request for the tapped product on an I/O thread.
 * The result is delivered on the main thread while the fragment's lifecycle allows, and goes to
 * the fragment's FollowProductCallback together with the item and its position.
 */
package search;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.ui.page.search.SearchProductFragment;
import com.player.app.R;

import api.ApiService2;
import app.util.MiscUtils;

public final class ProductFollowClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final SearchProductFragment fragment;

    public ProductFollowClickListener(SearchProductFragment searchProductFragment) {
        this.fragment = searchProductFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchProductFragment searchProductFragment = this.fragment;
        ProductData productData = null;
        // The item is looked up before the view id is checked; it stays null when the fragment has
        // no adapter.
        BaseQuickAdapter baseQuickAdapter2 = searchProductFragment.adapter;
        if(baseQuickAdapter2 != null) {
            productData = (ProductData) baseQuickAdapter2.getItem(position);
        }
        if(view.getId() == R.id.tv_follow) {
            // A logged-out user is sent to the login route and no request is made.
            if(PlayerApplication.instance.isNotLogin()) {
                MiscUtils.navigateTo("/app/login");
                return;
            }
            io.reactivex.Observable<BaseEntity<Object>> subscribe = ApiService2.getInstance()
                    .followProduct(productData != null ? productData.getId() : null);
            // bindToLifecycle ends the stream at the fragment's matching lifecycle event, so the
            // result is not delivered after the fragment is gone.
            io.reactivex.Observable observable = subscribe.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(searchProductFragment.bindToLifecycle());
            Activity mActivity = searchProductFragment.mActivity;
            observable.subscribe(new SearchProductFragment.FollowProductCallback(productData, searchProductFragment, position, mActivity));
        }
    }
}
