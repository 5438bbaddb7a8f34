/*
 * Drives TagFilterActivity's paging from the refresh layout: load-more advances the page by one
 * and refresh resets it to 1, and each then calls loadData.
 */
package com.ralrenia.cache.ui.page.main;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class TagFilterRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public final TagFilterActivity activity;

    public TagFilterRefreshListener(TagFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page changes before loadData so the request reads the new value; for example, 3
        // becomes 4.
        this.activity.page++;
        this.activity.loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.page = 1;
        this.activity.loadData();
    }
}
