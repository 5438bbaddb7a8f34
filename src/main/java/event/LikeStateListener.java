package event;

import com.like.LikeButton;

/** A like button's taps on a list row: liked or unliked. */
public interface LikeStateListener {

    void onLike(LikeButton likeButton, int position);

    void onUnlike(LikeButton likeButton, int position);
}
