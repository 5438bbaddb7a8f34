package com.ralrenia.cache.ui.page.mine.user;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.BaseApp;

import app.marquee.QrCodeGenerator;
import app.ui.comment.ClickDispatcher;
import app.util.MiscUtils;
import crypto.CryptoUtil;

/** The account proof: the saved login name (tap it to rename the account) and password and their QR code, which can be saved to the gallery. */
@Route(path = "/my/myAccountProof")
public class AccountProofActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_proof);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.account_proof));
        // The account line opens the rename screen; the proof shows the saved account again on return.
        findViewById(R.id.tv_login_name).setOnClickListener(v -> MiscUtils.navigateTo("/user/updateAccount"));
        findViewById(R.id.btn_save).setOnClickListener(new ClickDispatcher(24, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        String account = BaseApp.getAccount();
        String password = BaseApp.getPassword();
        ((TextView) findViewById(R.id.tv_login_name)).setText("登录账号：" + account);
        ((TextView) findViewById(R.id.tv_login_pwd)).setText("登录密码：" + password);
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(QrCodeGenerator.create(200, 200,
                CryptoUtil.encode(CryptoUtil.getPrefix().concat(CryptoUtil.encode(account + "," + password)))));
    }
}
