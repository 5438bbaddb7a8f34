/*
 * Receives one page of replies for CommentFragment, writes it to the adapter, then closes both the
 * refresh and the load-more spinners of the layout.
 */
package app.ui.comment;

import android.content.Context;

import com.ralrenia.cache.adapter.CommentAdapter;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MoviesComment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;

/** A page of comments: page 1 replaces the rows, later pages add to them; an empty page ends load-more. */
public final class CommentPageCallback extends ApiCallback<ListEntity<MoviesComment>> {
    /**
     * The requested page is fixed at construction, so a later change to the fragment's counter
     * does not affect this answer.
     */
    private final int page;
    private final CommentAdapter adapter;
    private final SmartRefreshLayout refresh;

    public CommentPageCallback(Context context, int page, CommentAdapter adapter, SmartRefreshLayout refresh) {
        super(context, false);
        this.page = page;
        this.adapter = adapter;
        this.refresh = refresh;
    }

    @Override
    public void onHandleSuccess(ListEntity<MoviesComment> data) {
        // For example, page 1 with 10 rows shows those 10, and page 2 with 4 rows then makes 14.
        if (page == 1) {
            adapter.setNewData(data.getList());
        } else {
            adapter.addData(data.getList());
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // An empty page, even page 1, turns load-more off, and a later page with rows turns it
        // back on.
        refresh.setEnableLoadMore(!data.getList().isEmpty());
    }
}
