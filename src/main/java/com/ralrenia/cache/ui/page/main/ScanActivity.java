package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.util.Base64;

import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import app.util.MiscUtils;
import crypto.CryptoUtil;

/** Scan login: the scanned account code of AccountDialog (extra "result") signs in. */
public class ScanActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = new String(Base64.decode(getIntent().getStringExtra("result"), 0));
        String[] login = new String(Base64.decode(code.substring(CryptoUtil.getPrefix().length()), 0)).split(",");
        ApiService2.getInstance().loginNew(login[0], login[1]).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<Auth>(this, true) {
                    @Override
                    public void onHandleSuccess(Auth auth) {
                        MiscUtils.auth = auth;
                        BaseApp.saveAccount(login[0], login[1]);
                        ApiService2.getInstance().getUserInfo().compose(new ApiTransformer<>(ScanActivity.this))
                                .subscribe(new ScanLoginCallback(ScanActivity.this, ScanActivity.this));
                    }
                });
    }
}
