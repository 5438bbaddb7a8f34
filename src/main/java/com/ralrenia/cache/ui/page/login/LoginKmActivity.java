package com.ralrenia.cache.ui.page.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.ui.page.main.ScanActivity;

/** The app's login screen (route "/app/login"): the account login, plus the ways to SMS and scan login. */
@Route(path = "/app/login")
public final class LoginKmActivity extends LoginBYActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View smsLogin = findViewById(R.id.tv_sms_login);
        smsLogin.setVisibility(View.VISIBLE);
        smsLogin.setOnClickListener(v -> startActivity(new Intent(this, LoginKmSmsActivity.class)));
        View scan = findViewById(R.id.tv_scan);
        scan.setVisibility(View.VISIBLE);
        scan.setOnClickListener(v -> startActivityForResult(new Intent(this, ScanActivity.class), 2));
    }

    /** A scan login that succeeded has signed in: the login screen closes too. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
