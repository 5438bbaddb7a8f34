/*
 * This callback handles the reply to a movie purchase in LikeFragment, based on the returned
 * movie_code. Code 1 opens a confirm dialog for a low gold balance whose action leads to the
 * recharge screen. Code 3 refreshes the row, marks the movie as bought, shows a toast and posts a
 * MovieBuyEvent. A null result or any other code does nothing.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralrenia.cache.bean.MovieBuyEvent;
import com.ralrenia.cache.bean.MovieBuyResult;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.fragment.LikeFragment;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

import app.callback.IndexedAction;

import dialog.ConfirmDialog;

public final class MovieBuyCallback extends ApiCallback {
    public final LikeFragment fragment;
    public final Movies movie;
    public final View view;
    public final int position;

    public MovieBuyCallback(LikeFragment fragment, Movies movie, View view, int position, FragmentActivity activity) {
        super(activity, true);
        this.fragment = fragment;
        this.movie = movie;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onHandleSuccess(Object value) {
        MovieBuyResult result = (MovieBuyResult) value;
        Integer movieCode = result != null ? result.getMovie_code() : null;
        Movies movie = this.movie;
        // Code 1 shows a dialog that says the gold balance is too low, with a confirm button
        // labelled to recharge now.
        if (movieCode != null && movieCode == 1) {
            Context context = fragment.getContext();
            RechargeGoldAction action = new RechargeGoldAction(movie);
            ConfirmDialog dialog = new ConfirmDialog(context, "金币余额不足");
            dialog.show();
            dialog.setConfirmText("立即充值");
            // The listener is set after show(), and it wraps a RechargeGoldAction for this movie
            // with the dialog.
            dialog.listener = new IndexedAction(action, 8, dialog);
        } else if (movieCode != null && movieCode == 3) {
            int i = LikeFragment.requestCode;
            // refreshMovieItem runs before is_buy is set to 1, so at that point the movie still
            // has its previous is_buy value.
            fragment.refreshMovieItem(movie, view, position);
            movie.setIs_buy(1);
            ToastUtils2.show(fragment.getContext(), "购买成功,开始下载");
            // Other subscribers learn of the purchase through the default EventBus, keyed by the
            // movie id.
            org.greenrobot.eventbus.EventBus.getDefault().post(new MovieBuyEvent(movie.getId()));
        }
    }
}
