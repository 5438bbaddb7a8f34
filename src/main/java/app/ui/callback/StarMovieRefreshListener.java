package app.ui.callback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.ui.fragment.StarMovieListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pc.f_2;

public final class StarMovieRefreshListener implements f_2 {
    public final StarMovieListFragment fragment;

    public StarMovieRefreshListener(StarMovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void w(SmartRefreshLayout it) {
        int i = StarMovieListFragment.requestCode;
        StarMovieListFragment fragment = this.fragment;
        // Pull-to-refresh starts again from page 1. Footers are removed before loading, so the
        // reload starts from a list with no footers.
        fragment.page = 1;
        BaseQuickAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.removeAllFooterView();
        }
        fragment.loadData();
    }
}
