/*
 * Shows a vertical list of short videos, each row a title and a cover image. initView builds the
 * list and the buttons, then either fills the list from a VideoLocalBean passed as the "data"
 * argument and scrolls to its position, or calls loadVideos to fetch page `page` from the server.
 * loadVideos replaces the rows when page is 1 and appends them otherwise, so the page field
 * decides whether a response starts a fresh list.
 */
package com.ralrenia.cache.ui.page.shortVideo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.ShortVideoBean;
import com.ralrenia.cache.bean.VideoLocalBean;
import com.ralrenia.cache.ui.page.main.MainActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import app.ui.recharge.NavigationClickListener;
import helper.ImageLoader;

/**
 * The short-video feed: the videos handed in (argument "data", opened at its position), else the
 * hot videos. Back (on a screen of its own), refresh, the hot feed's own screen (on the main tab) and the
 * user's folders sit over the list.
 */
public class ShortVideoFragment extends LazyFragment {
    public static int staticMarker;
    public static int classInitMarker;
    public int page = 1;
    /**
     * Created in initView, and loadVideos's callback uses it, so loadVideos must not run before
     * initView.
     */
    private BaseQuickAdapter<ShortVideoBean, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_short_video, container, false);
    }

    @Override
    public void initView() {
        // _$_findCachedViewById looks views up in the inflated layout, so this needs onCreateView
        // to have returned the fragment_short_video layout first.
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<ShortVideoBean, BaseViewHolder>(R.layout.item_movie) {
            @Override
            protected void convert(BaseViewHolder helper, ShortVideoBean item) {
                helper.setText(R.id.tv_title, item.video_name);
                ImageLoader.Companion.load((ImageView) helper.getView(R.id.iv_cover), item.video_img);
            }
        };
        adapter.bindToRecyclerView(list);
        // Each button's click goes to a listener object built with a number and this fragment; the
        // action that runs is decided inside those listeners, not here.
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(new KindClickListener(24, this));
        _$_findCachedViewById(R.id.tv_refresh).setOnClickListener(new app.ui.comment.ClickDispatcher(25, this));
        _$_findCachedViewById(R.id.tv_collect).setOnClickListener(new ClickDispatcher(26, this));
        _$_findCachedViewById(R.id.tv_hot).setOnClickListener(new NavigationClickListener(-1));
        // On the main screen's tab the feed opens the hot feed and has nothing to go back to; on a screen of its own, the reverse.
        boolean tab = requireActivity() instanceof MainActivity;
        _$_findCachedViewById(R.id.tv_hot).setVisibility(tab ? View.VISIBLE : View.GONE);
        _$_findCachedViewById(R.id.iv_back).setVisibility(tab ? View.GONE : View.VISIBLE);
        // With no arguments, or no "data" entry, data is null and the list comes from the server
        // instead. Example: a bean whose list holds 20 videos and whose position is 7 shows those
        // 20 rows and scrolls so the eighth is in view.
        VideoLocalBean data = getArguments() == null ? null : (VideoLocalBean) getArguments().getSerializable("data");
        if (data != null) {
            adapter.setNewData(data.list);
            list.scrollToPosition(data.position);
        } else {
            loadVideos();
        }
    }

    public void loadVideos() {
        ApiService2.getInstance().getShortVideoList(page).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<ShortVideoBean>>(getContext(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<ShortVideoBean> data) {
                        // Page 1 replaces whatever rows are shown, and any later page is appended
                        // after them.
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }
                });
    }
}
