/*
 * Shows a two-column grid of one star's movies for one order type. A page is loaded from
 * getStarMovies when the tab is first shown and again on each pull or scroll. Factory packs type
 * and starId into the arguments, and initView reads them back before anything loads, so every
 * request uses them. The refresh and load-more listeners are given this fragment, and loadData
 * reads the shared page field when the request is made. isLoading stays true from the request
 * until either callback runs.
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
import com.ralrenia.cache.bean.ActorMovie;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import api.ApiCallback;
import api.ApiService2;
import app.ui.callback.StarMovieLoadMoreListener;
import app.ui.callback.StarMovieRefreshListener;

/** One tab of StarMoviesActivity: a star's movies in the order of type (1-4), page by page. */
public final class StarMovieListFragment extends LazyFragment {

    public static final int defaultCode = 0;
    public static final int requestCode = 0;

    public int type;
    public String starId;
    public int page = 1;
    public boolean isLoading;
    public MovieAdapter adapter;

    public static final class Factory {
        /**
         * Arguments are kept when the system recreates the fragment, which constructor parameters
         * are not, so type and starId travel in the Bundle.
         */
        public static StarMovieListFragment newInstance(int type, String starId) {
            StarMovieListFragment fragment = new StarMovieListFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putString("starId", starId);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initView() {
        // requireArguments throws if the fragment was not built through Factory or otherwise given
        // arguments.
        type = requireArguments().getInt("type");
        starId = requireArguments().getString("starId");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MovieAdapter();
        adapter.bindToRecyclerView(recyclerView);
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
        refreshLayout.setOnRefreshListener(new StarMovieRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new StarMovieLoadMoreListener(this));
    }

    @Override
    public void onFirstLoad() {
        loadData();
    }

    /** Asks for the current page; page 1 replaces the grid, later pages append to it. */
    public void loadData() {
        isLoading = true;
        // Page and type are sent as strings, so page 3 with type 2 sends "3" and "2".
        ApiService2.getInstance().getStarMovies(starId, String.valueOf(page), String.valueOf(type))
                .compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<ActorMovie>>(getContext(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<ActorMovie> data) {
                        isLoading = false;
                        List list = data.getList();
                        if (page == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Both spinners are closed on every success, whichever one started the
                        // load. An empty page also tells the layout there is no more data, so
                        // scrolling to the end stops asking for further pages.
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
                        refreshLayout.finishRefresh();
                        if (list.isEmpty()) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onHandleError(String msg) {
                        // On failure both spinners close and isLoading clears before the base
                        // handler gets the message, so a new pull can start.
                        isLoading = false;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        super.onHandleError(msg);
                    }
                });
    }
}
