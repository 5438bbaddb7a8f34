/*
 * Loads group-buy products one page at a time and appends each page to the list. Pull-to-refresh
 * is off, so load-more through TaggedCallback kind 1 is the only way to get more rows.
 * handleLoadMore advances page before calling load, and load reads page when it builds the
 * request, so this shared counter decides which page is fetched.
 */
package com.ralrenia.cache.ui.page.juhuasuan;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;

/** Group-buy products, paged by load-more (TaggedCallback); a tap opens the product. */
public final class JuhuasuanActivity extends BaseActivity {
    /**
     * 1-based: the load in onCreate fetches page 1, and each handleLoadMore call asks for the
     * next, e.g. two calls request pages 2 then 3.
     */
    public int page = 1;
    public final BaseQuickAdapter<JuhuasuanEntity, BaseViewHolder> adapter = new BaseQuickAdapter<JuhuasuanEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, JuhuasuanEntity item) {
            helper.setText(android.R.id.text1, item.getTitle());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_refresh_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        // The id is read from the tapped row at tap time; the detail screen reads it with
        // getIntExtra and a default of 0.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, JuhuasuanDetailActivity.class)
                .putExtra("id", adapter.getItem(position).getId())));
        SmartRefreshLayout refreshLayout = findViewById(R.id.mRefresh);
        // With refresh off, the first page comes from the direct load call below rather than from
        // a pull.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new TaggedCallback(1, this));
        load(refreshLayout);
    }

    public static void handleLoadMore(JuhuasuanActivity activity, RefreshLayout refreshLayout) {
        activity.page++;
        activity.load(refreshLayout);
    }

    private void load(RefreshLayout refreshLayout) {
        ApiService2.getInstance().getJuhuasuanList(page).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<JuhuasuanEntity>>(this, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<JuhuasuanEntity> data) {
                        // finishLoadMore stops the footer spinner, also after the first load;
                        // addData appends after the existing rows, so pages stack in the order
                        // their answers arrive.
                        refreshLayout.finishLoadMore();
                        adapter.addData(data.getList());
                    }
                });
    }
}
