/*
 * Shows a two-column grid of movies for the tag whose id arrives in the "id" argument, fetched 20
 * per request. Loading starts at the end of initView rather than in onFirstLoad. The pull and
 * scroll lambdas reset or advance the page field and then call the same loadData.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.adapter.MovieAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;

/** One tag's movies (argument "id", the type id), page by page; a tapped movie opens its detail. */
public final class TagSubFragment extends LazyFragment {
    public MovieAdapter adapter;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initView() {
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MovieAdapter();
        adapter.bindToRecyclerView(list);
        adapter.setOnItemClickListener(new TaggedCallback(1, this));
        SmartRefreshLayout refresh = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
        refresh.setOnRefreshListener(layout -> {
            page = 1;
            loadData();
        });
        refresh.setOnLoadMoreListener(layout -> {
            page++;
            loadData();
        });
        loadData();
    }

    @SuppressWarnings("unchecked")
    private void loadData() {
        // The refresh layout is captured once per call, so the callback closes the spinners of the
        // view that existed when the request was made.
        SmartRefreshLayout refresh = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
        // Only the tag id and the page change between calls. The three empty strings and the size
        // 20 are the same every time.
        ApiService2.getInstance().getMoviesTagList("", requireArguments().getString("id"), "", "", page, 20)
                .compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<Movies>>(getContext(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<Movies> data) {
                        // Both spinners close first on success, whichever of pull or scroll
                        // started the load. Page 1 then replaces the grid and any later page
                        // appends to it.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }
                });
    }
}
