/*
 * Handles two controls of UserMangerActivity by clickType: 0 shows the logout dialog to VIP or
 * super-VIP users, and any other value counts taps on a hidden debug trigger. The tap count lives
 * in the activity's debugClickCount, so it persists across clicks. From the twentieth tap on, each
 * tap resets the user, either locally or through the init_userinfo request.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Dialog;
import android.view.View;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.apphttp.AppFirstClient;
import com.ralrenia.cache.bean.UserInfo;

import app.util.MiscUtils;
import crypto.CryptoUtil;
import http.HttpHelper;

public final class UserManagerDebugClickListener implements android.view.View.OnClickListener {
    public final int clickType;
    public final UserMangerActivity activity;

    public UserManagerDebugClickListener(UserMangerActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int clickType = this.clickType;
        UserMangerActivity activity = this.activity;
        switch (clickType) {
            case 0: {
                int requestCode = UserMangerActivity.requestCode;
                // only VIP or super VIP users get the logout dialog
                UserInfo userInfo = activity.userInfo;
                if (userInfo == null || userInfo.getIs_vip() != 1) {
                    UserInfo userInfo2 = activity.userInfo;
                    if (userInfo2 == null || userInfo2.getIs_super_vip() != 1) {
                        return;
                    }
                }
                Dialog logoutDialog = activity.logoutDialog;
                // Nothing happens if the activity has not created logoutDialog yet.
                if (logoutDialog != null) {
                    logoutDialog.show();
                }
                break;
            }

            default: {
                int requestCode = UserMangerActivity.requestCode;
                int count = activity.debugClickCount + 1;
                activity.debugClickCount = count;
                // A toast shows the count from the sixth tap on; for example, the sixth tap shows
                // "6".
                if (count > 5) {
                    ToastUtils.showShort(String.valueOf(count));
                }
                // The counter is not reset here, so tap 21 and every later tap repeat the reset.
                if (activity.debugClickCount >= 20) {
                    // Without a login only local data is cleared; with one, the server is asked to
                    // init the user.
                    if (PlayerApplication.instance.isNotLogin()) {
                        activity.logoutLocal();
                    } else {
                        UserMangerActivity$loginOutDebug$1 callback = new UserMangerActivity$loginOutDebug$1(activity);
                        // sign is computed from this same timestamp, and both are sent with the
                        // device id in the form.
                        String time = CryptoUtil.getTimestamp();
                        String sign = CryptoUtil.sign(time);
                        ArrayMap params = new ArrayMap<>();
                        params.put("device_id", MiscUtils.getDeviceId());
                        params.put("time", time);
                        params.put("sign", sign);
                        HttpHelper.Companion.post(AppFirstClient.INSTANCE, activity, "/api/app/init_userinfo", params, callback);
                    }
                }
                break;
            }
        }
    }
}
