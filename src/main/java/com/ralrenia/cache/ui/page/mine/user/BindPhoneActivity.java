/*
 * Binds the number in et_number using the code in et_code; only a successful bindMobile shows the
 * toast and closes the screen. Back and send-code taps go to the listeners of kinds 3 and 25.
 */
package com.ralrenia.cache.ui.page.mine.user;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;
import api.ApiService2;
import app.listener.SheetClickListener;

/** Binds a phone number: send an SMS code to it, then bind with that code. */
@Route(path = "/user/bindPhone")
public class BindPhoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.bind_phone));
        findViewById(R.id.iv_back).setOnClickListener(new SheetClickListener(3, this));
        // This ClickDispatcher is the one in com.ralrenia.cache.base, a different class from the
        // app.ui.comment one other screens use.
        findViewById(R.id.tv_send_code).setOnClickListener(new ClickDispatcher(25, this));
        // Both fields are read when bind is tapped, not when the screen opens.
        findViewById(R.id.btn_bind).setOnClickListener(v -> ApiService2.getInstance()
                .bindMobile(((EditText) findViewById(R.id.et_number)).getText().toString(),
                        ((EditText) findViewById(R.id.et_code)).getText().toString())
                .compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<Object>(this, true) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        ToastUtils2.show(BindPhoneActivity.this, "绑定成功");
                        finish();
                    }
                }));
    }
}
