package com.ralrenia.cache.ui.page.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;

/** The app's login screen (route "/app/login"): the account login, plus the way to SMS login. */
@Route(path = "/app/login")
public final class LoginKmActivity extends LoginBYActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View smsLogin = findViewById(R.id.tv_sms_login);
        smsLogin.setVisibility(View.VISIBLE);
        smsLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginKmSmsActivity.class)));
    }
}
