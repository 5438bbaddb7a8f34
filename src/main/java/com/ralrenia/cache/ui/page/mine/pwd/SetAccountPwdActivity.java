/*
 * Only wires the screen: the confirm button goes to SharedClickListener kind 28 with this
 * activity, and the forgotten-password link to NavigationClickListener kind 9, which gets no
 * activity.
 */
package com.ralrenia.cache.ui.page.mine.pwd;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.ui.recharge.NavigationClickListener;

/** Changes the login password: old, new and confirmation; a link leads to the forgotten-password page. */
@Route(path = "/user/updatePassword")
public class SetAccountPwdActivity extends BaseActivity {
    public static int classInitMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_account_pwd);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.update_password));
        findViewById(R.id.btn_confirm).setOnClickListener(new SharedClickListener(28, this));
        findViewById(R.id.tv_forget_pwd).setOnClickListener(new NavigationClickListener(9));
    }
}
