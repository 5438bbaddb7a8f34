// Stand-in for GSYVideoPlayer's OrientationUtils: turns the player's screen between portrait and landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

public class OrientationUtils {

    private final Activity activity;

    /**
     * Ignores the player; unlike GSYVideoPlayer, no sensor rotation listener starts.
     */
    public OrientationUtils(Activity activity, View player) {
        this.activity = activity;
    }

    public void resolveByClick() {
        activity.setRequestedOrientation(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
