/*
 * Shows a two-column grid of items inside a LoadSir layout, fetched 20 per page by typeId and
 * keyword, with the first request sent from onFirstLoad. The response goes to ProductListCallback,
 * refresh and load-more to ProductRefreshListener, and item clicks to ProductItemClickListener.
 * Each of them receives this fragment, whose public fields hold the page, filter, adapter and
 * layouts they can reach.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrenia.cache.adapter.MovieAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import api.ApiService2;

import app.callback.ProductItemClickListener;

import app.ui.callback.ProductListCallback;
import app.ui.callback.ProductRefreshListener;

public class ProductDetailListFragment extends LazyFragment implements Callback.OnReloadListener {

    /**
     * Sent to the API as a string, and 0 unless it is assigned before loading.
     */
    public int typeId;
    public View rootView;
    public MovieAdapter adapter;
    public LoadService loadService;
    public SmartRefreshLayout refreshLayout;

    /**
     * Sent as is, so an unset keyword is sent as an empty string.
     */
    public String keyword = "";
    public int page = 1;

    public static final int NONE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_refresh_list, container, false);
        // With this fragment as the reload listener, reload taps reach onReload. The load layout
        // becomes the fragment's view.
        loadService = LoadSir.getDefault().register(rootView, this);
        return loadService.getLoadLayout();
    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        loadMovies();
    }

    public void loadMovies() {
        // The third argument is typeId in text form, followed by the keyword, the current page and
        // a page size of 20.
        ApiService2.getApi().getMoviesTagList("", "", typeId + "", keyword, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ProductListCallback(this,getActivity()));
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.mRefresh);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MovieAdapter();
        adapter.openLoadAnimation();
        // 为RecyclerView设置Adapter
        recyclerView.setAdapter(adapter);

        // Unlike the message and notice lists, load-more is offered even when the grid does not
        // fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);

        adapter.setOnItemClickListener(new ProductItemClickListener(1, this));
        refreshLayout.setOnRefreshLoadMoreListener(new ProductRefreshListener(this));
    }

    @Override
    public void onReload(View v) {
        // Retries with the current page and keyword without resetting page.
        loadMovies();
    }


}
