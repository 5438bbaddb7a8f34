/*
 * Click listener for UserMangerActivity shared by two controls: clickType 0 clears the app cache
 * and shows a toast, and any other value opens the password-change route.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.utils.CacheUtils;

import app.util.MiscUtils;

public final class UserManagerClickListener implements android.view.View.OnClickListener {
    public final int clickType;
    public final UserMangerActivity activity;

    public UserManagerClickListener(UserMangerActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int clickType = this.clickType;
        BaseActivity activity = this.activity;
        // Every value other than 0 falls to the default branch, so a new type would navigate
        // unless it gets its own case.
        switch (clickType) {
            case 0: {
                int requestCode = UserMangerActivity.requestCode;
                // The success toast is shown right after the call; no result of clearAllCache is
                // checked.
                CacheUtils.clearAllCache(activity);
                ToastUtils.showShort("清除成功！");
                break;
            }

            default: {
                int requestCode = UserMangerActivity.requestCode;
                MiscUtils.navigateTo("/user/updatePassword");
                break;
            }
        }
    }
}
