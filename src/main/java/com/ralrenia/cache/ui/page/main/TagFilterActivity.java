/*
 * Shows a paged two-column grid of movies for the tag ids in the intent. TagFilterRefreshListener
 * receives this activity for pull-to-refresh and load-more. loadData requests the current page,
 * replacing the grid on page 1 and appending otherwise, and tapping a movie routes to the player
 * with its id.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MoviesAndTag;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.util.MiscUtils;

/** Movies carrying the tags in extra "tag_id" (ids joined by commas), titled with extra "tag"; paged. */
public final class TagFilterActivity extends BaseActivity {
    /**
     * 1-based; loadData reads it when the request is built, so it must hold the wanted page before
     * each call.
     */
    public int page = 1;
    /**
     * Passed to getTagMovies unchanged, with page sent beside it as a decimal string.
     */
    public String tagIds;
    public SmartRefreshLayout refreshLayout;
    /**
     * Binds each row's title and cover; Glide is tied to the item view, so each load follows that
     * view's lifecycle.
     */
    public final BaseQuickAdapter<MoviesAndTag, BaseViewHolder> adapter = new BaseQuickAdapter<MoviesAndTag, BaseViewHolder>(R.layout.item_movie) {
        @Override
        protected void convert(BaseViewHolder helper, MoviesAndTag item) {
            helper.setText(R.id.tv_title, item.getTitle());
            Glide.with(helper.itemView).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_cover));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_filter);
        initToolbarStatus();
        setToolBarTitle(getIntent().getStringExtra("tag"));
        tagIds = getIntent().getStringExtra("tag_id");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, v, position) ->
                MiscUtils.navigateTo("/movie/player", "movieId", adapter.getItem(position).getId()));
        refreshLayout = findViewById(R.id.mRefresh);
        refreshLayout.setOnRefreshLoadMoreListener(new TagFilterRefreshListener(this));
        loadData();
    }

    public void loadData() {
        ApiService2.getInstance().getTagMovies(tagIds, String.valueOf(page))
                .compose(new ApiTransformer(this))
                .subscribe(new ApiCallback<ListEntity<MoviesAndTag>>(this, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<MoviesAndTag> data) {
                        // Both indicators are closed whichever gesture started the load, because
                        // this one callback serves both refresh and load-more.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces the list, so a refresh after paging drops the old rows;
                        // page 3 appends its items after those of pages 1 and 2.
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }
                });
    }
}
