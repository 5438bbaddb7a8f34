/*
 * Drives CommentFragment's paging from the refresh layout: load-more advances the fragment's page
 * field and refresh resets it to 1, and both then call loadComments.
 */
package app.ui.comment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public final class RefreshCallback implements OnRefreshLoadMoreListener {
    public final CommentFragment fragment;

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CommentFragment fragment = this.fragment;
        // The page changes before loadComments() runs; from page 3 this requests page 4.
        fragment.page += 1;
        fragment.loadComments();
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        CommentFragment fragment = this.fragment;
        fragment.page = 1;
        fragment.loadComments();
    }

    public RefreshCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
