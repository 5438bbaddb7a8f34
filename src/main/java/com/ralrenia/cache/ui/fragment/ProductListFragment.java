/*
 * Lists producers in a two-column grid whose span sizes come from ProductListSpanSizeLookup, paged
 * through getProductIndex with nationId. A row tap navigates to the producer detail route with the
 * item's id. A child tap sends followProduct when the user is logged in and opens the login route
 * otherwise. The fragment is its own refresh and load-more listener: refresh resets page to 1,
 * load-more increments it, and loadData replaces the list on page 1 and appends on larger pages.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.adapter.ProductAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.ui.page.main.ProductListSpanSizeLookup;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.ApiCallback;
import api.ApiService2;
import app.ui.callback.SubscribeCallback;
import app.util.MiscUtils;

/** All producers of nation nationId (0: any), paged; a row opens the producer, tv_follow toggles the subscription. */
public final class ProductListFragment extends LazyFragment implements OnRefreshLoadMoreListener {
    public ProductAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * 1 after a refresh; loadData replaces the data when it is 1 and appends for larger pages.
     */
    public int page = 1;
    /**
     * Not set in this class, so it stays 0 unless the code creating the fragment assigns it before
     * the first load.
     */
    public int nationId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new ProductListSpanSizeLookup(this, layoutManager));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ProductAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, v, position) ->
                MiscUtils.navigateTo("/producer/producerDetail", "id", adapter.getItem(position).getId()));
        adapter.setOnItemChildClickListener((a, v, position) -> {
            // A guest is sent to the login route, and no follow request is made.
            if (PlayerApplication.instance.isNotLogin()) {
                MiscUtils.navigateTo("/app/login");
                return;
            }
            ProductData item = adapter.getItem(position);
            // SubscribeCallback gets the item, this fragment and the tapped position along with
            // the answer.
            ApiService2.getInstance().followProduct(item.getId())
                    .compose(new ApiTransformer(this))
                    .subscribe(new SubscribeCallback(item, this, position, getActivity()));
        });
        refreshLayout = getView().findViewById(R.id.mRefresh);
        // One listener for both gestures; see onRefresh and onLoadMore below.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onFirstLoad() {
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        // Increments before loading, so the first load-more after a refresh requests page 2.
        page++;
        loadData();
    }

    public void loadData() {
        // The second argument is always 0 here; only page and nationId change between calls.
        ApiService2.getInstance().getProductIndex(page, 0, nationId)
                .compose(new ApiTransformer(this))
                .subscribe(new ApiCallback<ListEntity<ProductData>>(getContext(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<ProductData> data) {
                        // Both spinners stop on success, whichever gesture started the load.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }
                });
    }
}
