package com.ralrenia.cache.ui.page.main;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Load-more of the star detail's movie grid: asks for the next page. */
public final class StarDetailRefreshListener implements OnLoadMoreListener {
    public final StarDetailActivity activity;

    public StarDetailRefreshListener(StarDetailActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.loadMovies();
    }
}
