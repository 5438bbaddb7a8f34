/*
 * The edit toggle, item taps and the bottom bar share the adapter's editMode flag. The toggle
 * flips it, redraws every row, shows or hides the bottom bar and swaps the label. Paging uses one
 * page counter: refresh resets it to 1 and load-more adds one, then each calls requestData.
 * requestData's callback replaces the list on page 1 and appends otherwise.
 */
package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.adapter.HistoryMvListAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.bean.CacheMovie;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.listener.BrowseScrollListener;
import app.listener.MineClickListener;
import dialog.ConfirmDialog;

/** The movies the user watched, page by page; in edit mode the selected ones are deleted from the history. */
@Route(path = "/my/myWatchMovieHistory")
public final class BrowseHistoryActivity extends BaseActivity {
    public HistoryMvListAdapter adapter;
    public ConfirmDialog deleteDialog;
    /**
     * This is the 1-based page that requestData sends. Only the refresh and load-more listeners
     * change it.
     */
    public int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_history);
        initToolbarStatus();
        setToolBarTitle("浏览记录");
        TextView right = getRightText();
        right.setText(R.string.edit);
        right.setOnClickListener(v -> {
            adapter.editMode = !adapter.editMode;
            adapter.notifyDataSetChanged();
            findViewById(R.id.lltBottom).setVisibility(adapter.editMode ? View.VISIBLE : View.GONE);
            right.setText(adapter.editMode ? R.string.complete : R.string.edit);
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setOnScrollChangeListener(new BrowseScrollListener());
        adapter = new HistoryMvListAdapter();
        adapter.bindToRecyclerView(list);
        adapter.setOnItemClickListener((a, v, position) -> {
            CacheMovie movie = adapter.getItem(position);
            if (adapter.editMode) {
                // In edit mode a tap toggles the item's selection and redraws only that row.
                movie.setSelected(!movie.isSelected());
                adapter.notifyItemChanged(position);
            } else {
                MoviesDetailActivity.Companion.start(movie.getId());
            }
        });
        findViewById(R.id.favor_all_t).setOnClickListener(new ClickDispatcher(23, this));
        findViewById(R.id.tvDelete).setOnClickListener(new MineClickListener(1, this));
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        refresh.setOnRefreshListener(layout -> {
            page = 1;
            requestData();
        });
        refresh.setOnLoadMoreListener(layout -> {
            // The counter is advanced before the request, and requestData reads it from the field.
            page++;
            requestData();
        });
        requestData();
    }

    public TextView getRightText() {
        return findViewById(R.id.btnAction);
    }

    public void requestData() {
        SmartRefreshLayout refresh = findViewById(R.id.mRefresh);
        ApiService2.getInstance().getMemberHistory(String.valueOf(page)).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<CacheMovie>>(this, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<CacheMovie> data) {
                        // Both indicators are stopped because the callback cannot tell which
                        // gesture started the request.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // page is read when the reply arrives, so the choice between replace and
                        // append uses the counter's value at that moment.
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        // The edit button is hidden when the list is empty, for example after page
                        // 1 returns no items. INVISIBLE keeps its space in the toolbar.
                        getRightText().setVisibility(adapter.getData().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onHandleError(String msg) {
                        // Base error handling runs first, then both indicators are stopped so
                        // neither stays up after a failure.
                        super.onHandleError(msg);
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }
}
