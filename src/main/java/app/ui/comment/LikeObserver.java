package app.ui.comment;

import android.app.Activity;

import com.like.LikeButton;

import api.ApiCallback;

/** Result of liking a reply: the button shows liked, or unliked again when the like failed. */
public final class LikeObserver extends ApiCallback<Object> {

    public final LikeButton likeButton;

    public LikeObserver(Activity activity, LikeButton likeButton) {
        super(activity, false);
        this.likeButton = likeButton;
    }

    @Override
    public void onHandleSuccess(Object data) {
        likeButton.setLiked(true);
    }

    @Override
    public void onHandleError(String msg) {
        super.onHandleError(msg);
        likeButton.setLiked(false);
    }
}
