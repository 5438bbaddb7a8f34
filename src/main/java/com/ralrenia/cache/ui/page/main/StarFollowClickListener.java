/*
 * Handles the follow button of StarDetailActivity. Guests are routed to login; signed-in users
 * call followStar and, on success, post a StarSubscribeEvent that carries the flipped state.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.utils.ApiTransformer;

import org.greenrobot.eventbus.EventBus;

import api.ApiCallback;
import api.ApiService2;
import app.util.MiscUtils;
import event.StarSubscribeEvent;

/** Kind 24: StarDetailActivity's follow button; guests go to login, others toggle the follow and post the new state. */
public final class StarFollowClickListener implements View.OnClickListener {
    public final StarDetailActivity activity;

    public StarFollowClickListener(int kind, StarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (PlayerApplication.instance.isNotLogin()) {
            MiscUtils.navigateTo("/app/login");
            return;
        }
        // Computed from followState before the request: 1 becomes 0 and any other value becomes 1.
        // This listener never writes followState; the new value travels only in the posted event.
        int state = activity.followState == 1 ? 0 : 1;
        ApiService2.getInstance().followStar(activity.starId)
                .compose(new ApiTransformer<>(activity))
                .subscribe(new ApiCallback<Object>(activity, true) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        EventBus.getDefault().post(new StarSubscribeEvent(activity.starId, state));
                    }
                });
    }
}
