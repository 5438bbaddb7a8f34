/*
 * This callback handles the server reply to liking or unliking a movie in LikeFragment. On success
 * it flips the movie's local like state and count, updates the button, redraws the row and shows a
 * toast. On error it sets the button to unliked.
 */
package app.ui.callback;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.fragment.LikeFragment;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import api.ApiCallback;

public final class LikeMovieCallback extends ApiCallback<Object> {
    public final Movies movie;
    public final LikeButton likeButton;
    public final LikeFragment fragment;
    public final int position;

    public LikeMovieCallback(Movies movie, LikeButton likeButton, LikeFragment fragment, int position, Activity activity) {
        super(activity, false);
        this.movie = movie;
        this.likeButton = likeButton;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onHandleError(String msg) {
        super.onHandleError(msg);
        // The button is forced to unliked whatever state it showed before the request.
        likeButton.setLiked(Boolean.FALSE);
    }

    @Override
    public final void onHandleSuccess(Object value) {
        Movies movie = this.movie;
        LikeButton likeButton = this.likeButton;
        LikeFragment fragment = this.fragment;
        int position = this.position;
        Activity activity;
        int mesResId;
        // The toggle is based on the local is_like. A value of 0 becomes liked, up_num goes up by
        // one and the row is redrawn. Otherwise is_like and the button change, up_num goes down by
        // one and the row is redrawn.
        if (movie.getIs_like() == 0) {
            // For example, is_like 0 with up_num 9 becomes is_like 1 with up_num 10.
            movie.setIs_like(1);
            movie.setUp_num(movie.getUp_num()+1);
            likeButton.setLiked(true);
            RecyclerView.Adapter adapter = fragment.adapter;
            // The "like" payload is passed to the adapter's bind call, so the adapter can update
            // just the like part of the row instead of rebinding it all.
            adapter.notifyItemChanged(position, "like");
            activity = fragment.mActivity;
            mesResId = R.string.like_success;
        } else {
            movie.setIs_like(0);
            likeButton.setLiked(Boolean.FALSE);
            movie.setUp_num(movie.getUp_num() - 1);
            fragment.adapter.notifyItemChanged(position, "like");
            activity = fragment.mActivity;
            mesResId = R.string.unlike_success;
        }
        // The toast text comes from the string resource chosen in the branch above: like_success
        // or unlike_success.
        ToastUtils2.show(activity, fragment.getString(mesResId));
    }
}
