/*
 * Shows flash sale products as single-line titles; a row tap opens SeckillDetailActivity with the
 * product id. initView binds the list, hands pull-to-refresh to DelegatingListener kind 2 and
 * loads once directly. handleRefresh, static with the fragment and layout passed in, fetches with
 * the fixed arguments 1 and "", ends the refresh and replaces every row.
 */
package com.ralrenia.cache.ui.page.seckill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;

/** The flash sale products; pulling reloads them (DelegatingListener), a tap opens the product. */
public final class SeckillFragment extends LazyFragment {
    /**
     * Built with the fragment, before any view, so handleRefresh can always set data on it.
     */
    public final BaseQuickAdapter<SeckillProductEntity, BaseViewHolder> adapter = new BaseQuickAdapter<SeckillProductEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, SeckillProductEntity item) {
            helper.setText(android.R.id.text1, item.getTitle());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initView() {
        // The list and refresh layout are looked up in the fragment's own view, so initView needs
        // that view.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(recyclerView);
        // The id is read at tap time from the row's current item.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), SeckillDetailActivity.class)
                .putExtra("id", adapter.getItem(position).getId())));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
        refreshLayout.setOnRefreshListener(new DelegatingListener(2, this));
        // The first load calls handleRefresh directly; finishRefresh then runs on a layout that
        // was not refreshing.
        handleRefresh(this, refreshLayout);
    }

    public static void handleRefresh(SeckillFragment fragment, RefreshLayout refreshLayout) {
        ApiService2.getInstance().getSeckillProductList(1, "").compose(new ApiTransformer<>(fragment))
                .subscribe(new ApiCallback<ListEntity<SeckillProductEntity>>(fragment.getContext(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<SeckillProductEntity> data) {
                        // Replaces every row rather than appending, since each load asks for the
                        // same first page.
                        refreshLayout.finishRefresh();
                        fragment.adapter.setNewData(data.getList());
                    }
                });
    }
}
