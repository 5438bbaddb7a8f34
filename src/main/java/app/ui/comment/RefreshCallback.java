package app.ui.comment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refresh.RefreshLoadListener;
import refreshcore.RefreshContainer;

public final class RefreshCallback implements RefreshLoadListener {
    public final CommentFragment fragment;

    @Override
    public final void onLoadMore(RefreshContainer refreshLayout) {
        CommentFragment fragment = this.fragment;
        // The page number is raised before loading, so the request asks for the next page.
        fragment.page += 1;
        fragment.loadComments();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        CommentFragment fragment = this.fragment;
        // Pages count from 1, so a refresh reloads from the first page.
        fragment.page = 1;
        fragment.loadComments();
    }

    public RefreshCallback(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
