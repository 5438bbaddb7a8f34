/*
 * One click listener type serves two controls of UserMangerActivity, chosen by clickType: 0 opens
 * phone binding when no mobile is bound, and any other value copies the shown user id.
 */
package com.ralrenia.cache.ui.page.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.UserInfo;

import app.util.MiscUtils;

public final class UserManagerBindClickListener implements android.view.View.OnClickListener {
    public final int clickType;
    public final UserMangerActivity activity;

    public UserManagerBindClickListener(UserMangerActivity activity, int clickType) {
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
                UserInfo userInfo = activity.userInfo;
                // A null userInfo counts as no mobile, so the bind route opens; with a mobile
                // already set, the click does nothing.
                if (TextUtils.isEmpty(userInfo != null ? userInfo.getMobile() : null)) {
                    MiscUtils.navigateWithParam("/user/bindPhone", "type", "0");
                }
                break;
            }

            default: {
                int requestCode = UserMangerActivity.requestCode;
                // Copies the text currently shown in tv_modify_id, not a field of userInfo.
                MiscUtils.copyText(activity, ((TextView) activity._$_findCachedViewById(R$id.tv_modify_id)).getText().toString());
                break;
            }
        }
    }
}
