// Stand-in for the UMeng analytics SDK: page events are logged, not sent anywhere.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String viewName) {
        Log.d(TAG, "onPageStart " + viewName);
    }

    public static void onPageEnd(String viewName) {
        Log.d(TAG, "onPageEnd " + viewName);
    }
}
