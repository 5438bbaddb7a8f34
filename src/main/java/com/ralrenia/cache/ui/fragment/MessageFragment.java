/*
 * Shows a paged list of messages in a RecyclerView, wrapped in a LoadSir layout that switches
 * between list, empty and error states, with pull-to-refresh and load-more. The page field is the
 * shared state: refresh and reload reset it to 1, load-more increments it, and loadMessages reads
 * it both to request that page and to decide whether the response replaces or extends the list. A
 * failed request steps the page back. onViewCreated builds the views, and onFirstLoad sends the
 * first request. A successful load, or a return from an activity started with request code 1,
 * posts a zero unread count.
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

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.ralrenia.cache.base.AppFragment;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MessageItemDataModel;
import com.ralrenia.cache.bean.NoticeMsgUnReadNumberEvent;
import com.ralrenia.cache.ui.NoticeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import api.ApiCallback;
import api.ApiService2;

import app.callback.TaggedCallback;
import app.listener.DelegatingListener;

import java.util.ArrayList;

import loadstate.EmptyCallback;
import loadstate.ErrorCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageFragment extends AppFragment implements Callback.OnReloadListener {

    public View rootView;
    public NoticeAdapter adapter;
    public LoadService loadService;
    public SmartRefreshLayout refreshLayout;

    /**
     * One-based. It is never lowered below 1, because the error path clamps it with Math.max.
     */
    public int page = 1;
    public static final int NONE = 0;
    /**
     * Handed to NoticeAdapter as its initial data in initView.
     */
    public final ArrayList<MessageItemDataModel> messages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_msg, container, false);
        // Registering with this fragment as the reload listener routes reload taps to onReload.
        // The returned load layout, rather than rootView, becomes the fragment's view so that
        // showSuccess and showCallback can swap states over the list.
        loadService = LoadSir.getDefault().register(rootView, this);
        // A tap on the error page reloads through ClickDispatcher kind 0.
        loadService.setCallBack(ErrorCallback.class, new DelegatingListener(0, this));
        return loadService.getLoadLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);


        adapter = new NoticeAdapter(messages);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_activity_two, recyclerView, false);
        adapter.setEmptyView(emptyView);

        // 为RecyclerView设置Adapter
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TaggedCallback(NONE, this));

        // Load-more is not offered while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMessages();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If it fails, onHandleError steps it
                // back: a failed page 3 returns it to 2, so the next load-more asks for 3 again.
                page++;
                loadMessages();
            }
        });

    }

    @Override
    public void onFirstLoad() {
        super.onFirstLoad();
        loadMessages();
    }

    public void loadMessages() {
        // The request runs on the io scheduler and is delivered on the main thread.
        // bindToLifecycle ties the subscription to this fragment's lifecycle.
        ApiService2.getApi().getMessages("" + page).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new ApiCallback<ListEntity<MessageItemDataModel>>(getActivity(), false) {

            @Override
            public void onHandleSuccess(ListEntity<MessageItemDataModel> entity) {
                // The success layout is shown before the null check, so a null body still leaves
                // the list state visible with whatever rows it had.
                loadService.showSuccess();
                if (entity == null || entity.getList() == null) {
                    return;
                }

                // Page 1 replaces the rows and later pages append. Example: page 2 with 5 items
                // after 20 gives 25 rows.
                if (page == 1) {
                    adapter.setNewData(entity.getList());
                } else {
                    adapter.addData(entity.getList());
                }
                // The empty page is shown only when the adapter holds nothing and this response is
                // empty, for example a refresh returning an empty list.
                if (adapter.getData().isEmpty() && entity.getList().isEmpty()) {
                    loadService.showCallback(EmptyCallback.class);
                }
                EventBus.getDefault().post(new NoticeMsgUnReadNumberEvent(0));
            }

            @Override
            public void onHandleError(String error) {
                super.onHandleError(error);
                // A failed page 1 stays at 1, because Math.max(1, 0) is 1.
                page = Math.max(1, page - 1);
                // The error page is shown only when there are no rows. Otherwise the existing rows
                // stay visible.
                if (adapter.getData().isEmpty()) {
                    loadService.showCallback(ErrorCallback.class);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Both indicators are finished because the callback does not know whether a
                // refresh or a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onReload(View v) {
        // A reload from the error page starts again from page 1.
        page = 1;
        loadMessages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one MessageDetailObserver uses. The zero count is posted
        // whatever the result code is.
        if (requestCode == 1) {
            EventBus.getDefault().post(new NoticeMsgUnReadNumberEvent(0));
        }
    }

}
