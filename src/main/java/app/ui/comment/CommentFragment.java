/*
 * Lists the replies to one movie comment, page by page, in a refreshable RecyclerView with a reply
 * field. initView wires the edit box, the adapter with its like listener, and the refresh layout.
 * onFirstLoad then fetches the current page, and CommentPageCallback fills the adapter. The fields
 * videoId, comment and mContext must be set before the first load, as MovieDiscussDialog does.
 */
package app.ui.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.CommentAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiService2;

/** The replies to one comment of a movie (videoId), paged, with likes and a reply box. */
public class CommentFragment extends LazyFragment {

    /**
     * The context handed to the page callback; the creator sets it rather than it being taken from
     * the fragment.
     */
    public Context mContext;
    public String videoId;
    public MoviesComment comment;
    public EditText etComment;
    public CommentAdapter adapter;
    /**
     * Holds the page that loadComments will request, starting at 1. ReplyCommentCallback resets it
     * to 1 before reloading.
     */
    public int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void initView() {
        etComment = (EditText) _$_findCachedViewById(R$id.et_comment);
        etComment.setOnEditorActionListener(new CommentActionListener(0, this));
        adapter = new CommentAdapter();
        adapter.likeListener = new LikeClickListener(this);
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R$id.rv_comment);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(list);
        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)).setOnRefreshLoadMoreListener(new RefreshCallback(this));
    }

    @Override
    public void onFirstLoad() {
        loadComments();
    }

    public void loadComments() {
        // comment must be set, or getId throws here. The callback gets the same page number, so it
        // knows whether to replace the rows or append them.
        ApiService2.getInstance().getCommentReplies(videoId, String.valueOf(comment.getId()), page)
                .compose(new ApiTransformer<>(this))
                .subscribe(new CommentPageCallback(mContext, page, adapter, (SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)));
    }
}
