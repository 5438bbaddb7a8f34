package common;

import com.like.LikeButton;

/** A like button's taps on a list row that can only be liked once. */
public interface LikeStateListener {

    void onAlreadyLiked(LikeButton likeButton, int position);

    void onLike(LikeButton likeButton, int position);
}
