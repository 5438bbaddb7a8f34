/*
 * Handles the server's reply to a nickname change in UserMangerActivity. On success it writes the
 * new name into the visible label, hides the editing view, updates the activity's UserInfo and
 * then pushes that object to the application and its user LiveData. On error it opens a one-button
 * hint dialog that shows the server message.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.dialogAct.HintDialog1BtnActivity;

import api.ApiCallback;

public final class NickNameUpdateCallback extends ApiCallback<Object> {
    public final UserMangerActivity activity;
    public final String nickName;

    public NickNameUpdateCallback(UserMangerActivity activity, String nickName) {
        super(activity, true);
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        TextView tv_modify_nick_name = (TextView) this.activity._$_findCachedViewById(R$id.tv_modify_nick_name);
        if (tv_modify_nick_name != null) {
            tv_modify_nick_name.setText(this.nickName);
        }
        View view_nickname = this.activity._$_findCachedViewById(R$id.view_nickname);
        if (view_nickname != null) {
            view_nickname.setVisibility(View.GONE);
        }
        // A null userInfo skips the field update, but the null is still passed to setUserInfo and
        // to the LiveData below.
        UserInfo userInfo = this.activity.userInfo;
        if (userInfo != null) {
            userInfo.setNick_name(this.nickName);
        }
        PlayerApplication.instance.setUserInfo(this.activity.userInfo);
        PlayerApplication.getUserLiveData().update(this.activity.userInfo);
    }

    @Override
    public void onHandleError(String msg) {
        // Starts the dialog from the application's base context rather than the activity, with a
        // bundle that carries a title and the error text as "hint".
        Intent intent = new Intent(PlayerApplication.instance.getBaseContext(), HintDialog1BtnActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "提示");
        bundle.putString("hint", msg);
        intent.addFlags(268435456);
        intent.putExtras(bundle);
        PlayerApplication.instance.getBaseContext().startActivity(intent);
    }
}
