/*
 * A tap on either the reply icon or the comment row itself opens the same MovieDiscussDialog for
 * the tapped comment. Taps on any other child view are ignored.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.ui.fragment.VideoDiscussFragment;
import com.player.app.R;

import app.ui.comment.MovieDiscussDialog;

public final class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final VideoDiscussFragment fragment;

    public CommentChildClickListener(VideoDiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = VideoDiscussFragment.requestCode;
        VideoDiscussFragment fragment = this.fragment;
        int id = view.getId();
        BaseQuickAdapter commentAdapter;
        // Both branches pass the fragment's activity, the comment at the tapped position and the
        // fragment's movie. The comment is null when the adapter is missing.
        if (id == R.id.iv_reply) {
            commentAdapter = fragment.adapter;
            // The dialog is shown through the child fragment manager under the tag
            // "movieDiscussDialog", so it is tied to this fragment rather than to the activity.
            new MovieDiscussDialog(
                    fragment.mActivity,
                    (commentAdapter != null ? (MoviesComment) commentAdapter.getItem(position) : null),
                    fragment.movie
            ).show(fragment.getChildFragmentManager(), "movieDiscussDialog");
        } else if (id == R.id.layout_comment_item) {
            commentAdapter = fragment.adapter;
            new MovieDiscussDialog(
                    fragment.mActivity,
                    (commentAdapter != null ? (MoviesComment) commentAdapter.getItem(position) : null),
                    fragment.movie
            ).show(fragment.getChildFragmentManager(), "movieDiscussDialog");
        }
    }
}
