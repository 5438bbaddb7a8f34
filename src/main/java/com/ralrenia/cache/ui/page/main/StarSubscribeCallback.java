/*
 * After a successful subscribe or unsubscribe request, flips the star's subscribed flag on
 * StarMoviesActivity and shows the matching toast. It then refreshes the follow button and posts a
 * StarSubscribeEvent with the star id and the new state.
 */
package com.ralrenia.cache.ui.page.main;

import org.greenrobot.eventbus.EventBus;
import com.player.app.R;

import api.ApiCallback;
import com.ralrenia.cache.utils.ToastUtils2;
import event.StarSubscribeEvent;

public final class StarSubscribeCallback extends ApiCallback<Object> {

    public final StarMoviesActivity activity;

    public StarSubscribeCallback(StarMoviesActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object o) {
        StarMoviesActivity starMoviesActivity = this.activity;
        // Toggle the subscription state
        int newState = 0;
        // Any value other than 1, including 0, becomes 1, and only 1 becomes 0.
        if (starMoviesActivity.subscribed != 1) {
            newState = 1;
        }
        starMoviesActivity.subscribed = newState;
        ToastUtils2.show(starMoviesActivity, starMoviesActivity.subscribed == 1 ?
                starMoviesActivity.getString(R.string.star_subscribed) :
                starMoviesActivity.getString(R.string.cancel_star_subscribed));
        starMoviesActivity.updateFollowButton();
        // The event carries the state after the flip.
        EventBus.getDefault().post(new StarSubscribeEvent(starMoviesActivity.starId, starMoviesActivity.subscribed));
    }
}
