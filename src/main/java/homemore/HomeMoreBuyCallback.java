/*
 * Handles the server's answer to buying a movie from a home list row. A null result, or any code
 * other than 1 or 3, does nothing. Code 1 shows a confirm dialog whose action recharges gold for
 * this movie. Code 3 marks the movie bought, shows a toast, posts a MovieBuyEvent with its id and
 * opens the player for the tapped row.
 */
package homemore;

import android.app.Activity;
import android.view.View;

import com.ralrenia.cache.bean.MovieBuyEvent;
import com.ralrenia.cache.bean.MovieBuyResult;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.fragment.home.more.HomeMoreOneFragment;
import com.ralrenia.cache.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import api.ApiCallback;
import app.callback.IndexedAction;
import app.ui.callback.RechargeGoldAction;
import dialog.ConfirmDialog;

/** Result of buying a movie from a home list: code 1 offers a gold recharge, code 3 marks it bought and plays it. */
public final class HomeMoreBuyCallback extends ApiCallback<MovieBuyResult> {

    private final HomeMoreOneFragment fragment;
    private final Movies movie;
    private final View view;
    private final int position;

    public HomeMoreBuyCallback(HomeMoreOneFragment fragment, Movies movie, View view, int position, Activity activity) {
        super(activity, true);
        this.fragment = fragment;
        this.movie = movie;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onHandleSuccess(MovieBuyResult result) {
        Integer code = result != null ? result.getMovie_code() : null;
        if (code != null && code == 1) {
            ConfirmDialog dialog = new ConfirmDialog(fragment.getContext(), "金币余额不足");
            dialog.show();
            dialog.setConfirmText("立即充值");
            // The listener is attached after the dialog is shown and wraps a RechargeGoldAction
            // built for this same movie.
            dialog.listener = new IndexedAction(new RechargeGoldAction(movie), 8, dialog);
        } else if (code != null && code == 3) {
            // The flag is set on the same Movies object that gotoPlayer receives, so it already
            // reads as bought there.
            movie.setIs_buy(1);
            ToastUtils2.show(fragment.getContext(), "购买成功");
            EventBus.getDefault().post(new MovieBuyEvent(movie.getId()));
            HomeMoreOneFragment.gotoPlayer(position, fragment.getContext(), view, movie, fragment);
        }
    }
}
