/*
 * Passes the refresh layout's pull-down and load-more gestures to NoticeFragment, setting its page
 * counter and then reloading notices.
 */
package app.ui.callback;

import com.ralrenia.cache.ui.fragment.NoticeFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class NoticeRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    public final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override 
	public final void onLoadMore(RefreshLayout refreshLayout) {
        // The page is changed before loadNotices runs: load-more moves it from, say, 2 to 3, while
        // refresh resets it to 1.
        fragment.page++;
        fragment.loadNotices();
    }

    @Override 
	public final void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadNotices();
    }
	
}
