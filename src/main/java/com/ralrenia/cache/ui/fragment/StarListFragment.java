/*
 * Shows one type of stars in a vertical list that loads more pages but cannot be pulled to
 * refresh. The type comes from the arguments set by Factory.newInstance, and each page is
 * requested with the nation, gender and cup held on the host StarsActivity. Results go into the
 * fragment's own stars list, which the adapter shares. A StarFilterEvent for the same type
 * restarts at page 1, and a StarSubscribeEvent updates follow state through the static follow
 * helper; EventBus registration spans initView to onDestroyView.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.adapter.StarListAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.Star;
import com.ralrenia.cache.bean.StarListData;
import com.ralrenia.cache.ui.page.main.StarsActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;
import app.ui.callback.StarItemChildClickListener;
import event.StarSubscribeEvent;
import events.StarFilterEvent;

/** One tab (type 1-4) of StarsActivity: the stars matching the drawer's filters, page by page. */
public final class StarListFragment extends LazyFragment {

    public static final int defaultCode = 0;

    /**
     * Owned here and handed to StarListAdapter, so changes show after notifyDataSetChanged without
     * setNewData.
     */
    public final ArrayList<Star> stars = new ArrayList<>();
    public int type;
    public int page = 1;
    /**
     * Becomes true when a page comes back empty; a matching filter event clears it.
     */
    public boolean noMoreData;
    public StarListAdapter adapter;

    public static final class Factory {
        /**
         * type travels in the arguments bundle, which the fragment keeps when it is re-created;
         * initView reads it back.
         */
        public static StarListFragment newInstance(int type) {
            StarListFragment fragment = new StarListFragment();
            Bundle args = new Bundle();
            args.putInt("type", type);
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
        // requireArguments throws if the fragment was not given arguments, as Factory.newInstance
        // does.
        type = requireArguments().getInt("type");
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StarListAdapter(stars);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemChildClickListener(new StarItemChildClickListener(adapter, this));
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
        // Refresh is off; the list starts over only through a matching filter event.
        refreshLayout.setEnableRefresh(false);
        // Load-more is handled by TaggedCallback kind 0 with this fragment.
        refreshLayout.setOnLoadMoreListener(new TaggedCallback(0, this));
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFirstLoad() {
        loadData();
    }

    /** Asks for the current page with the filters last confirmed in the drawer; page 1 replaces the list. */
    public void loadData() {
        // The cast requires a StarsActivity host; any other activity throws ClassCastException.
        StarsActivity activity = (StarsActivity) requireActivity();
        ApiService2.getInstance().getStarList(String.valueOf(type), activity.selectedNation, activity.selectedGender,
                        activity.selectedCup, String.valueOf(page))
                .compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<StarListData>(getContext(), false) {
                    @Override
                    public void onHandleSuccess(StarListData data) {
                        if (page == 1) {
                            // Page 1 clears first, so a filter change replaces the old results
                            // instead of adding to them.
                            stars.clear();
                        }
                        stars.addAll(data.getList());
                        // An empty page marks the end: page 4 coming back with no stars makes the
                        // footer show no more data and stops further load-more.
                        noMoreData = data.getList().isEmpty();
                        adapter.notifyDataSetChanged();
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
                        if (noMoreData) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Subscribe
    public void onFilterEvent(StarFilterEvent event) {
        // Every tab receives every filter event; only the tab whose type matches reloads.
        if (event.type == type) {
            page = 1;
            noMoreData = false;
            ((SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh)).resetNoMoreData();
            loadData();
        }
    }

    /** Keeps the follow buttons in step with follows made on any screen. */
    @Subscribe
    public void onSubscribeEvent(StarSubscribeEvent event) {
        follow(stars, event, adapter);
    }

    /** Sets the new follow state on the event's star in a list of stars, and redraws it. */
    public static void follow(List<Star> stars, StarSubscribeEvent event, RecyclerView.Adapter<?> adapter) {
        for (Star star : stars) {
            // Every star with the event's id takes its followState.
            if (star.getId().equals(event.starId)) {
                star.set_subscrib(event.followState);
            }
        }
        // Redraws the whole list, even when no star matched.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
