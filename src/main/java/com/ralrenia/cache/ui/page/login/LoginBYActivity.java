/*
 * Sets up the account login form on the shared login layout: the second password field is hidden,
 * login goes to KindClickListener kind 12, and the register link goes to NavigationClickListener
 * 6. The class is not final, so subclasses such as LoginKmActivity get this setup through
 * super.onCreate.
 */
package com.ralrenia.cache.ui.page.login;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.ui.recharge.NavigationClickListener;

/** Account login: KindClickListener kind 12 checks and sends name and password; "注册账号" opens registration. */
public class LoginBYActivity extends BaseActivity {
    public static int staticMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by);
        initToolbarStatus();
        setToolBarTitle("登录");
        findViewById(R.id.et_pwd2).setVisibility(View.GONE);
        findViewById(R.id.btn_login).setOnClickListener(new KindClickListener(12, this));
        findViewById(R.id.tv_register).setOnClickListener(new NavigationClickListener(6));
    }
}
