package com.ralrenia.cache.ui.page.main;

import api.ApiCallback;

/**
 * canPlay follows the last play-permission answer.
 */
public final class MoviesDetailPlayCallback extends ApiCallback<Object> {

    public final MoviesDetailActivity activity;

    public MoviesDetailPlayCallback(MoviesDetailActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object o) {
        MoviesDetailActivity moviesDetailActivity = this.activity;
        // The ticket bought the movie: it is counted and starts playing, as after buying with gold.
        moviesDetailActivity.canPlay = true;
        moviesDetailActivity.refreshAfterBuy();
    }

    @Override
    public void onHandleError(String str) {
        // Base error handling runs first, then playing is blocked.
        super.onHandleError(str);
        this.activity.canPlay = false;
    }
}
