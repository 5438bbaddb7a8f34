/*
 * Lists the authors the user follows in a vertical list with pull-to-refresh. initView binds an
 * AuthorAdapter and sends a follow request for a row's author when one of the row's child views is
 * tapped. A tap on the row itself opens ShortVideoHomeActivity with that author's p_id, and the
 * refresh layout is hooked to TaggedCallback kind 0. reloadAuthors, first called from onFirstLoad,
 * fetches the attention list, replaces the adapter data and ends the refresh spinner.
 */
package com.ralrenia.cache.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.AuthorAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.dc.AttentionData;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoHomeActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;
import app.ui.callback.FollowAuthorCallback;
import io.reactivex.Observable;

/** The video authors the user follows, each with a follow toggle and opening their page; pull to reload. */
public class FollowVideoAuthorFragment extends LazyFragment {

    /**
     * Set in initView; the click lambdas and reloadAuthors read it, so they rely on initView
     * having run.
     */
    public AuthorAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_author, container, false);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void initView() {
        adapter = new AuthorAdapter();
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R$id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(list);
        // The answer's data is an ActionStatus, which FollowAuthorCallback reads as its Object.
        adapter.setOnItemChildClickListener((a, v, position) -> ((Observable) ApiService2.getInstance()
                .followAuthor(adapter.getItem(position).getP_id())).compose(new ApiTransformer<>(this))
                .subscribe(new FollowAuthorCallback(adapter.getItem(position), this, getActivity())));
        // The row's author p_id travels as the userId extra to ShortVideoHomeActivity.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getContext(), ShortVideoHomeActivity.class)
                .putExtra("userId", adapter.getItem(position).getP_id())));
        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)).setOnRefreshListener(new TaggedCallback(0, this));
    }

    @Override
    public void onFirstLoad() {
        // Fetches the followed authors once, when the fragment is first shown.
        reloadAuthors();
    }

    public void reloadAuthors() {
        ApiService2.getInstance().getAttentionList().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<AttentionData>>(getActivity(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<AttentionData> data) {
                        // setNewData replaces the whole list, so a reload never stacks rows twice;
                        // finishRefresh then stops the pull spinner, and it is called even when no
                        // pull started the load.
                        adapter.setNewData(data.getList());
                        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)).finishRefresh();
                    }
                });
    }
}
