/*
 * Gives its subclasses a vertical list inside a refresh layout, where each subclass supplies the
 * adapter and the request for a given page. initView must run before any load, because load uses
 * the adapter and the layout that initView stores. The first show, a pull and a scroll all end in
 * load, and differ only in how they set the shared page field beforehand.
 */
package com.ralrenia.cache.ui.fragment.home.more;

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
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import api.ApiCallback;
import io.reactivex.Observable;

/** One paged list of a request: loaded when first shown, pulled to refresh, scrolled to load more. */
public abstract class PageListFragment<T> extends LazyFragment implements OnRefreshLoadMoreListener {

    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Starts at 1. onRefresh sets it back to 1 and onLoadMore adds one before each request, so
     * three scrolls after a refresh reach page 4.
     */
    public int page = 1;
    private SmartRefreshLayout refreshLayout;

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected abstract Observable<BaseEntity<ListEntity<T>>> request(int page);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initView() {
        refreshLayout = (SmartRefreshLayout) _$_findCachedViewById(R.id.mRefresh);
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // createAdapter is called here once per view setup, before the adapter is attached to the
        // list.
        adapter = createAdapter();
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onFirstLoad() {
        load();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        page = 1;
        load();
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        page++;
        load();
    }

    /** Page 1 replaces the rows (the adapter keeps its own list object), later pages add to them. */
    public void load() {
        request(page).compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<ListEntity<T>>(getContext(), false) {
            @Override
            public void onHandleSuccess(ListEntity<T> data) {
                List<T> list = data.getList();
                if (page == 1) {
                    adapter.getData().clear();
                }
                adapter.addData(list);
                refreshLayout.finishRefresh();
                // An empty page marks the end of the data, so the layout stops offering load-more.
                // A non-empty page only closes the spinner.
                if (list.isEmpty()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onHandleError(String msg) {
                // On failure both spinners close, since the failed request may have come from
                // either a pull or a scroll.
                super.onHandleError(msg);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }
}
