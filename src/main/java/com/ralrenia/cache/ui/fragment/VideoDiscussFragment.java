/*
 * Shows the detail screen's comments in a vertical list, loaded when the tab is first shown. A
 * pull or refreshComments resets to page 1, and a scroll advances the page. Every load sends the
 * host's movie id, the shared page and sortType to getMovieComments. The result goes to
 * CommentPageCallback, which is given that call's page, the adapter and the refresh layout. Like
 * taps pass through handleLike, which uses likeIdle to allow only one like request at a time.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.player.app.R;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.CommentAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.bean.MoviesDetail;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import api.ApiService2;
import app.ui.callback.CommentChildClickListener;
import app.ui.callback.CommentLikeCallback;
import app.ui.callback.CommentLikeClickListener;
import app.ui.callback.CommentSortCheckListener;
import app.ui.comment.CommentPageCallback;

/** The movie detail's discussion tab: comments by hot or new, paged, with likes and replies. */
public class VideoDiscussFragment extends LazyFragment {

    public static final int requestCode = 2;

    /**
     * Hot is the starting order, and these values are the strings sent as sortType.
     */
    public final String sortHot = "1";
    public final String sortNew = "2";
    public String sortType = sortHot;
    public int page = 1;
    public int commentCount;
    public MoviesDetail movie;
    public CommentAdapter adapter;
    private boolean likeIdle = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_discuss, container, false);
    }

    @Override
    public void initView() {
        adapter = new CommentAdapter();
        adapter.toggleListener = new CommentLikeClickListener(this);
        adapter.setOnItemChildClickListener(new CommentChildClickListener(this));
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R$id.rv_comment);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.bindToRecyclerView(list);
        ((RadioGroup) _$_findCachedViewById(R$id.rg_sort)).setOnCheckedChangeListener(new CommentSortCheckListener(this));
        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)).setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshComments();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the callback is built with the new
                // number, for example 2 after the first scroll.
                page++;
                loadComments();
            }
        });
    }

    @Override
    public void onFirstLoad() {
        loadComments();
    }

    public void refreshComments() {
        page = 1;
        loadComments();
    }

    /** Loads the page of comments in the current order; an empty page ends load-more. */
    public void loadComments() {
        // Casting mActivity requires the host to be MoviesDetailActivity.
        ApiService2.getInstance().getMovieComments(((MoviesDetailActivity) mActivity).movieId, page, sortType)
                .compose(new ApiTransformer<>(this))
                .subscribe(new CommentPageCallback(mActivity, page, adapter, (SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)));
    }

    /** While a like request runs (idle false) further like taps are refused. */
    public void setLoading(boolean idle) {
        likeIdle = idle;
    }

    public static void handleLike(VideoDiscussFragment fragment, LikeButton likeButton, int position) {
        // The comment is read from the adapter by position before the gate is checked, so the
        // position must still be valid in the list.
        MoviesComment comment = fragment.adapter.getItem(position);
        if (!fragment.likeIdle) {
            // A refused tap sets the button back to this comment's stored state, where is_up 1
            // means liked, so the button shows the state the comment already had.
            likeButton.setLiked(comment.getIs_up() == 1);
            return;
        }
        // The gate closes before the request starts and stays closed until setLoading(true) is
        // called.
        fragment.setLoading(false);
        ApiService2.getInstance().likeComment(((MoviesDetailActivity) fragment.mActivity).movieId, String.valueOf(comment.getId()))
                .compose(new ApiTransformer<>(fragment))
                .subscribe(new CommentLikeCallback(fragment, comment, likeButton, fragment.mActivity));
    }
}
