/*
 * Shows paged notices in a RecyclerView inside a SmartRefreshLayout, without a LoadSir state
 * layout, and loads as soon as its view is created. Refresh and load-more are handed to
 * NoticeRefreshListener and item clicks to NoticeItemClickListener, each given this fragment.
 * loadNotices reads page to choose the request and whether to replace or append, and on failure
 * steps the page back. It ends the matching refresh indicator itself and posts a zero unread count
 * on success.
 */
package com.ralrenia.cache.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.ralrenia.cache.base.ImmersionBaseFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MessageItemDataModel;
import com.ralrenia.cache.bean.NoticeUnReadNumberEvent;
import com.ralrenia.cache.ui.NoticeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import api.ApiCallback;
import api.ApiService2;

import app.ui.callback.NoticeItemClickListener;
import app.ui.callback.NoticeRefreshListener;

import java.util.ArrayList;

/**
 * 消息通知界面
 */
public class NoticeFragment extends ImmersionBaseFragment {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * One-based. The error path never takes it below 1.
     */
    public int page = 1;
    public NoticeAdapter adapter;
    public static final int NONE = 0;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_notice, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        // Load-more is not offered while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new NoticeRefreshListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter starts with a new empty list, so the empty view shows until the first
        // response arrives.
        adapter = new NoticeAdapter(new ArrayList<MessageItemDataModel>());
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_activity_two, recyclerView, false);
        adapter.setEmptyView(emptyView);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NoticeItemClickListener(1, this));

        // Requests the current page, which is 1 on a fresh fragment, each time the view is
        // created.
        loadNotices();
    }

    public void loadNotices() {
        ApiService2.getApi().getNotices("" + page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ApiCallback<ListEntity<MessageItemDataModel>>(getActivity(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<MessageItemDataModel> data) {
                        // A null body or null list ends the refresh or load-more and leaves the
                        // adapter as it is.
                        if (data == null || data.getList() == null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            return;
                        }
                        // Page 1 ends the refresh and replaces the rows. Any other page ends the
                        // load-more and appends.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            adapter.setNewData(data.getList());
                        } else {
                            refreshLayout.finishLoadMore();
                            adapter.addData(data.getList());
                        }
                        // A short page marks the end of the data. Example: 7 items is fewer than
                        // 10, so the footer shows no more data and load-more stops. This also
                        // applies to page 1.
                        if (data.getList().size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // A zero unread count is posted after each non-null response.
                        EventBus.getDefault().post(new NoticeUnReadNumberEvent(0));
                    }

                    @Override
                    public void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // A failed page 3 goes back to 2. A failed page 1 stays at 1.
                        page = Math.max(1, page - 1);
                        // Passing false ends the indicator as failed. Both indicators are ended
                        // because the callback does not know which gesture started the request.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from any activity started with request code 1 posts a zero unread count,
        // whatever the result code is.
        if (requestCode == 1) {
            EventBus.getDefault().post(new NoticeUnReadNumberEvent(0));
        }
    }
}
