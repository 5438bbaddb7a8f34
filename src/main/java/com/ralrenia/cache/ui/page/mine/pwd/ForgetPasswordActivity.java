/*
 * Sends the SMS code to the number typed in et_number through a loading transformer and
 * SmsCodeObserver, then submits number, code, new password and its confirmation. On success the
 * stored login keeps its current account name but takes the new password, a toast confirms and the
 * screen closes.
 */
package com.ralrenia.cache.ui.page.mine.pwd;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.utils.ActivityTransformer;
import com.ralrenia.cache.utils.LoadingTransformer;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;
import api.ApiClient;
import bindphone.SmsCodeObserver;

/** The forgotten-password page: an SMS code to the phone, then the new password twice, which is saved as password change saves it. */
@Route(path = "/user/forgetPassword")
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.forget_password));
        findViewById(R.id.tv_send_code).setOnClickListener(v -> ApiClient.getService().sendSmsCode("86", text(R.id.et_number), 1)
                .compose(new LoadingTransformer<>(this)).subscribe(new SmsCodeObserver(this)));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> ApiClient.getService()
                .forgetPassword(text(R.id.et_number), text(R.id.et_code), text(R.id.et_set_account_pwd_new), text(R.id.et_set_account_pwd_confirm))
                .compose(new ActivityTransformer<>(this)).subscribe(new ApiCallback<Object>(this, true) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        // Pairs the account already saved in BaseApp, not the typed phone number,
                        // with the new password, so the stored login matches the change.
                        BaseApp.saveAccount(BaseApp.getAccount(), text(R.id.et_set_account_pwd_new));
                        ToastUtils2.show(ForgetPasswordActivity.this, getString(R.string.pwd_changed));
                        finish();
                    }
                }));
    }

    /**
     * Reads the field at call time, so each request carries what is typed at the moment of the
     * tap.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
