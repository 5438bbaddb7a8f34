/*
 * Handles like events on the comment rows of a CommentFragment. Guests are sent to login and the
 * button is reset to unliked. Signed-in users get the row updated locally, and a likeComment
 * request is then sent for the fragment's video. A tap on an already liked row only shows a toast.
 */
package app.ui.comment;

import com.like.LikeButton;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.MoviesComment;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import api.ApiService2;
import callback.LifecycleBinder;
import common.LikeStateListener;
import app.util.MiscUtils;

public final class LikeClickListener implements LikeStateListener {
    public final CommentFragment fragment;

    @Override
    public final void onAlreadyLiked(LikeButton likeButton, int position) {
        ToastUtils2.show(fragment.mContext, fragment.getString(R.string.already_liked));
    }

    @Override
    public final void onLike(LikeButton likeButton, int position) {
        if (PlayerApplication.instance.isNotLogin()) {
            MiscUtils.navigateTo("/app/login");
            likeButton.setLiked(Boolean.FALSE);
            return;
        }
        CommentFragment fragment = this.fragment;
        MoviesComment item = (MoviesComment) fragment.adapter.getItem(position);
        // The row is marked liked and its count raised before the request is sent, so the list
        // changes at once; an up_num of 4 shows 5.
        item.setIs_up(1);
        item.setUp_num(item.getUp_num() + 1);
        fragment.adapter.notifyItemChanged(position);
        String commentId = "" + item.getId();
        // mContext must be an RxAppCompatActivity; LifecycleBinder ties the request to it, and
        // LikeObserver gets the activity and the button.
        RxAppCompatActivity activity = (RxAppCompatActivity) fragment.mContext;
        LifecycleBinder.bind(activity, ApiService2.get().likeComment(fragment.videoId, commentId)).subscribe(new LikeObserver(activity, likeButton));
    }

    public LikeClickListener(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
