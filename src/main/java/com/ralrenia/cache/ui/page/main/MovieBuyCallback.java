/*
 * Acts on the buy response on the movie detail screen according to its movie_code. Code 1 opens a
 * confirm dialog that leads to the recharge route and records the page source with the movie id.
 * Code 3 marks the movie bought, refreshes the activity and posts a MovieBuyEvent. A null result
 * or any other code does nothing here.
 */
package com.ralrenia.cache.ui.page.main;

import org.greenrobot.eventbus.EventBus;
import com.ralrenia.cache.bean.MovieBuyEvent;
import com.ralrenia.cache.bean.MovieBuyResult;
import com.ralrenia.cache.bean.MoviesDetail;

import api.ApiCallback;
import app.callback.IndexedAction;
import com.ralrenia.cache.utils.ToastUtils2;
import dialog.ConfirmDialog;
import textutil.TextUtils2;

public final class MovieBuyCallback extends ApiCallback<MovieBuyResult> {

    public final MoviesDetailActivity activity;

    public MovieBuyCallback(MoviesDetailActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(MovieBuyResult movieBuyResult) {
        MovieBuyResult result = movieBuyResult;
        Integer movie_code = result == null ? null : result.getMovie_code();
        MoviesDetailActivity moviesDetailActivity = this.activity;
        // Code 1: balance too low, offer a recharge
        if (movie_code != null && movie_code.intValue() == 1) {
            RechargeGoldRouteAction buyVipInterface = RechargeGoldRouteAction.INSTANCE;
            ConfirmDialog tipDialog = new ConfirmDialog(moviesDetailActivity, "购买失败，余额不足");
            tipDialog.show();
            tipDialog.setConfirmText("立即充值");
            tipDialog.listener = new IndexedAction(buyVipInterface, 8, tipDialog);
            // Page source "1" and the movie id are stored, the same pair that VideoStartListener
            // stores when playback starts.
            TextUtils2.put("page_source", "1", true).put("page_source_id", moviesDetailActivity.movieId, true);
            return;
        }
        // Code 3: bought, start playing
        if (movie_code != null && movie_code.intValue() == 3) {
            MoviesDetail moviesDetail = moviesDetailActivity.moviesDetail;
            if (moviesDetail != null) {
                // This is set before refreshAfterBuy runs, so is_buy is already 1 when the refresh
                // happens.
                moviesDetail.setIs_buy(1);
            }
            moviesDetailActivity.refreshAfterBuy();
            // Other EventBus subscribers receive the id of the movie just bought.
            EventBus.getDefault().post(new MovieBuyEvent(moviesDetailActivity.movieId));
            ToastUtils2.show(moviesDetailActivity, "购买成功，开始播放");
        }
    }
}
