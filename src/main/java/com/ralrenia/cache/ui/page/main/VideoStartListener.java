/*
 * Records page source "1" with the current movie id each time the player reports its action, the
 * same pair MovieBuyCallback stores before recharge.
 */
package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.ui.widget.SmartPickVideo;

import textutil.TextUtils2;

public final class VideoStartListener implements SmartPickVideo.OnActionListener {

    public final MoviesDetailActivity activity;

    public VideoStartListener(MoviesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction() {
        TextUtils2.put("page_source", "1", true)
                .put("page_source_id", this.activity.movieId, true);
    }
}
