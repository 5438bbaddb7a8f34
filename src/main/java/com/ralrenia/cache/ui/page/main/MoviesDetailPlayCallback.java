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
        // Set before addPlay, so addPlay already sees playing allowed.
        moviesDetailActivity.canPlay = true;
        moviesDetailActivity.addPlay();
    }

    @Override
    public void onHandleError(String str) {
        // Base error handling runs first, then playing is blocked.
        super.onHandleError(str);
        this.activity.canPlay = false;
    }
}
