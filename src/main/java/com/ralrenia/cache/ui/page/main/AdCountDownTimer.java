/*
 * Counts down a six-second wait on the movie detail screen and writes the whole seconds left into
 * the timer text on each 100 ms tick. When it finishes it records the play through addPlay, then
 * starts the player unless the activity reports play as blocked.
 */
package com.ralrenia.cache.ui.page.main;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ralrenia.cache.R$id;
import com.ralrenia.cache.ui.widget.SmartPickVideo;

public final class AdCountDownTimer extends CountDownTimer {

    public final MoviesDetailActivity activity;

    // Six seconds, ticking every 100 ms
    public AdCountDownTimer(MoviesDetailActivity activity) {
        // Total time and tick interval are in milliseconds, so onTick fires about sixty times
        // before onFinish.
        super(6000L, 100L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        MoviesDetailActivity moviesDetailActivity = this.activity;
        moviesDetailActivity.addPlay();
        // addPlay runs before this check, so the play is recorded even when playback is then
        // blocked.
        if (!MoviesDetailActivity.isPlayBlocked(moviesDetailActivity)) {
            SmartPickVideo smartPickVideo = (SmartPickVideo) moviesDetailActivity._$_findCachedViewById(R$id.video_player);
            if (smartPickVideo != null) {
                smartPickVideo.startPlayLogic();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        TextView textView = (TextView) this.activity._$_findCachedViewById(R$id.tv_timer);
        if (textView != null) {
            // Integer division truncates, so 5999 ms shows "5s" and every tick under 1000 ms shows
            // "0s".
            textView.setText((millisUntilFinished / 1000) + "s");
        }
    }
}
