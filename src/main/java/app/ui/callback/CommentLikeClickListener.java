/*
 * This listener routes like and unlike events from a comment's LikeButton. Logged-out users are
 * sent to the login route and their button is reset to unliked. Logged-in users go to
 * VideoDiscussFragment.handleLike.
 */
package app.ui.callback;

import app.util.MiscUtils;

import com.like.LikeButton;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.ui.fragment.VideoDiscussFragment;

import event.LikeStateListener;

public final class CommentLikeClickListener implements LikeStateListener {
    public final VideoDiscussFragment fragment;

    public CommentLikeClickListener(VideoDiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLike(LikeButton likeButton, int position) {
        if (PlayerApplication.instance.isNotLogin()) {
            MiscUtils.navigateTo("/app/login");
            likeButton.setLiked(Boolean.FALSE);
        } else {
            // Like and unlike both make the same call, and no direction is passed, so the position
            // and button are the only input handleLike gets.
            VideoDiscussFragment.handleLike(fragment, likeButton, position);
        }
    }

    @Override
    public final void onUnlike(LikeButton likeButton, int position) {
        if (PlayerApplication.instance.isNotLogin()) {
            MiscUtils.navigateTo("/app/login");
            // Like the like path, the unlike path forces the button to unliked.
            likeButton.setLiked(Boolean.FALSE);
        } else {
            VideoDiscussFragment.handleLike(fragment, likeButton, position);
        }
    }
}
