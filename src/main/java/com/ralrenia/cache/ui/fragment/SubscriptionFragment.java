/*
 * Lists the subscribed producers in a vertical list that loads when the tab is first shown. The
 * list reloads from page 1 on a pull or on a follow event, and appends the next page on scroll.
 * Every load goes through loadData, which reads the shared page field and hands the result to
 * SubscriptionListCallback together with this fragment. EventBus registration lasts from initView
 * to onDestroyView, so events only trigger reloads while the view exists.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.adapter.ProductAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.bean.SubscribeEvent;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiService2;
import app.ui.callback.SubscriptionListCallback;
import app.ui.recharge.NavigationClickListener;
import app.util.MiscUtils;

/** The producers the user subscribes to, 20 a page; an empty list offers a way to browse movies. */
public final class SubscriptionFragment extends LazyFragment implements OnRefreshLoadMoreListener {
    public static final int classInitMarker = 0;

    public View rootView;
    public View emptyView;
    public SmartRefreshLayout refreshLayout;
    public ProductAdapter adapter;
    public String footerText = "没有更多了";
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_subscription, container, false);
        return rootView;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The producer's id is read from the tapped row at click time, so the listener follows
        // whatever data the adapter holds at that moment.
        adapter.setOnItemClickListener((a, v, position) ->
                MiscUtils.navigateTo("/producer/producerDetail", "id", adapter.getItem(position).getId()));
        emptyView = rootView.findViewById(R.id.emptyView);
        rootView.findViewById(R.id.btnGo).setOnClickListener(new NavigationClickListener(5));
        refreshLayout = rootView.findViewById(R.id.mRefresh);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Registering here pairs with the unregister in onDestroyView. EventBus throws if the same
        // subscriber is registered twice without being unregistered in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** A producer followed or unfollowed on another page: reload the list. */
    @Subscribe
    public void onSubscribe(SubscribeEvent event) {
        // Both events go through onRefresh, so page returns to 1 before the reload. The layout
        // argument is not read there.
        onRefresh(refreshLayout);
    }

    @Subscribe
    public void onProductFollow(ProductFollowEvent event) {
        onRefresh(refreshLayout);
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
        // The page is advanced before the request, so two scrolls from a fresh list ask for page
        // 3.
        page++;
        loadData();
    }

    public void loadData() {
        ApiService2.getInstance().getProductIndex(page, 1, 0)
                .compose(new ApiTransformer(this))
                .subscribe(new SubscriptionListCallback(this, getActivity()));
    }
}
