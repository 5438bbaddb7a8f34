/*
 * Touch listener for the movie detail player that asks the input method manager to drop the soft
 * keyboard from the player's window. It returns false on every path, so the touch still goes on to
 * the player.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralrenia.cache.R$id;
import com.ralrenia.cache.ui.widget.SmartPickVideo;

public final class MoviesDetailTouchListener implements View.OnTouchListener {

    public final MoviesDetailActivity activity;

    public MoviesDetailTouchListener(MoviesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MoviesDetailActivity moviesDetailActivity = this.activity;
        SmartPickVideo voiceControlVideo = (SmartPickVideo) moviesDetailActivity._$_findCachedViewById(R$id.video_player);
        // Closes the soft keyboard when the player is touched
        try {
            Object systemService = moviesDetailActivity.getSystemService("input_method");
            InputMethodManager inputManager = (InputMethodManager) systemService;
            // The show request comes first, and the hide follows at once with the same view's
            // window token.
            inputManager.showSoftInput(voiceControlVideo, 2);
            inputManager.hideSoftInputFromWindow(voiceControlVideo.getWindowToken(), 0);
            return false;
        } catch (Exception e) {
            e.toString();
            return false;
        }
    }
}
