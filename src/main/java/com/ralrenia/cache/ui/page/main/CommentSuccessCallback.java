/*
 * Handles a successful comment post on the movie detail activity. It shows a toast, clears the
 * reply box, raises the discussion fragment's comment count and reloads its list, then raises
 * comment_num on the held MoviesDetail and rebinds the detail view so both counters show the same
 * number.
 */
package com.ralrenia.cache.ui.page.main;

import android.widget.EditText;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.MoviesDetail;
import com.ralrenia.cache.ui.fragment.VideoDiscussFragment;
import com.player.app.R;

import api.ApiCallback;
import com.ralrenia.cache.utils.TextViewUtils;
import com.ralrenia.cache.utils.ToastUtils2;

import java.util.Objects;

public final class CommentSuccessCallback extends ApiCallback<Object> {

    public final MoviesDetailActivity activity;

    public CommentSuccessCallback(MoviesDetailActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object o) {
        MoviesDetailActivity moviesDetailActivity = this.activity;
        ToastUtils2.show(PlayerApplication.instance, moviesDetailActivity.getString(R.string.comment_success));
        TextView replyView = (EditText) moviesDetailActivity._$_findCachedViewById(R$id.et_reply);
        if (replyView != null) {
            replyView.setText("");
        }
        VideoDiscussFragment videoDiscussFragment = moviesDetailActivity.discussFragment;
        if (videoDiscussFragment != null) {
            // The fragment keeps its own counter and raises it locally instead of rereading it
            // from the server, so a count of 12 becomes 13 and the label reads "13条".
            videoDiscussFragment.commentCount++;
            TextViewUtils.setText((TextView) videoDiscussFragment._$_findCachedViewById(R$id.tv_common_count), videoDiscussFragment.commentCount + "条");
            videoDiscussFragment.refreshComments();
        }
        MoviesDetail moviesDetail = moviesDetailActivity.moviesDetail;
        if (moviesDetail != null) {
            // The inner null check repeats the outer one, so commentNum is never null here and the
            // requireNonNull below never throws.
            Integer commentNum = moviesDetail != null ? Integer.valueOf(moviesDetail.getComment_num() + 1) : null;
            Objects.requireNonNull(commentNum);
            moviesDetail.setComment_num(commentNum);
        }
        // bindMoviesDetail is called even when moviesDetail is null.
        moviesDetailActivity.bindMoviesDetail(moviesDetailActivity.moviesDetail);
    }
}
