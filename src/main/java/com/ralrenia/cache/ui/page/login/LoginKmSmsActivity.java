/*
 * Shows the SMS login layout with its own toolbar as the immersion bar target and the title
 * "短信登录". The back icon uses SharedClickListener kind 22, and the register link uses the same
 * NavigationClickListener 6 as the account login.
 */
package com.ralrenia.cache.ui.page.login;

import android.os.Bundle;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.ui.recharge.NavigationClickListener;

/** The SMS login page: back closes it (SharedClickListener kind 22), "注册账号" opens registration. */
public final class LoginKmSmsActivity extends BaseActivity {
    public static int classInitMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sms);
        initImmersionBar(findViewById(R.id.toolbar));
        setToolBarTitle("短信登录");
        findViewById(R.id.iv_back).setOnClickListener(new SharedClickListener(22, this));
        findViewById(R.id.tv_register).setOnClickListener(new NavigationClickListener(6));
    }
}
