package app.ui.callback;

import com.ralrenia.cache.ui.fragment.NoticeFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NoticeRefreshListener implements pc.g_2 {
    public final NoticeFragment fragment;

    public NoticeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load more increments page before loading, so loadNotices reads the next page number.
     */
    @Override 
	public final void q(mc.e_2 refreshLayout) {
        fragment.page++;
        fragment.loadNotices();
    }

    /**
     * Pull-to-refresh restarts from page 1.
     */
    @Override 
	public final void w(SmartRefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadNotices();
    }
	
}
