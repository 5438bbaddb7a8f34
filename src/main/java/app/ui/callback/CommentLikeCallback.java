/*
 * This callback handles the server reply to a like or unlike on a discussion comment. On success
 * it flips the comment's local is_up flag and up_num count, updates the LikeButton and redraws the
 * list. Both success and error call setLoading(true) on the fragment.
 */
package app.ui.callback;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.ui.fragment.VideoDiscussFragment;

import api.ApiCallback;

public final class CommentLikeCallback extends ApiCallback<Object> {
    public final VideoDiscussFragment fragment;
    public final MoviesComment comment;
    public final LikeButton likeButton;

    public CommentLikeCallback(VideoDiscussFragment fragment, MoviesComment comment, LikeButton likeButton, Activity activity) {
        super(activity, false);
        this.fragment = fragment;
        this.comment = comment;
        this.likeButton = likeButton;
    }

    @Override
    public final void onHandleError(String msg) {
        super.onHandleError(msg);
        int i = VideoDiscussFragment.requestCode;
        // The error path also calls setLoading(true), the same call the success path makes, so the
        // fragment sees the same call however the request ends.
        fragment.setLoading(true);
    }

    @Override
    public final void onHandleSuccess(Object value) {
        int i = VideoDiscussFragment.requestCode;
        VideoDiscussFragment fragment = this.fragment;
        fragment.setLoading(true);
        MoviesComment comment = this.comment;
        LikeButton likeButton = this.likeButton;
        if (comment != null) {
            int num;
            // Only is_up == 1 counts as liked. For example, is_up 2 with up_num 5 becomes is_up 1
            // with up_num 6 and a liked button. is_up 1 with up_num 6 goes back to 2 and 5.
            if (comment.getIs_up() != 1) {
                comment.setIs_up(1);
                likeButton.setLiked(Boolean.TRUE);
                num = comment.getUp_num() + 1;
            } else {
                comment.setIs_up(2);
                likeButton.setLiked(Boolean.FALSE);
                num = comment.getUp_num() - 1;
            }
            comment.setUp_num(num);
        }
        // The whole list is redrawn, and this happens even when no comment was given.
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
