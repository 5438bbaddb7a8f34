/*
 * Turns the account login layout into a registration form: the register link is hidden, and the
 * login button is relabelled "注册" and given ClickDispatcher kind 19. et_pwd2 is not hidden here,
 * as it is in LoginBYActivity.
 */
package com.ralrenia.cache.ui.page.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;

/** Registration (route "/app/register"): name, password and its repeat, checked and sent by ClickDispatcher kind 19. */
@Route(path = "/app/register")
public final class RegisterBYActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_by);
        initToolbarStatus();
        setToolBarTitle("注册");
        findViewById(R.id.tv_register).setVisibility(View.GONE);
        Button register = findViewById(R.id.btn_login);
        register.setText("注册");
        register.setOnClickListener(new ClickDispatcher(19, this));
    }
}
