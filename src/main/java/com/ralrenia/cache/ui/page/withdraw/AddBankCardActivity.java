/*
 * Collects a new bank card's holder name, card number, bank and branch, sends them with addCard,
 * and closes the screen on success. The bank is not typed in: tapping it opens BankChoseActivity,
 * and the ChoseBankEvent posted over EventBus writes the bank name back into tv_bank. For that
 * reason the activity stays registered on the bus from onCreate to onDestroy.
 */
package com.ralrenia.cache.ui.page.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ChoseBankEvent;
import com.ralrenia.cache.utils.ApiTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;
import api.ApiService2;

/** Adds a bank card (route "/withdraw/addBankCard"); the bank is picked in BankChoseActivity. */
@Route(path = "/withdraw/addBankCard")
public final class AddBankCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        initToolbarStatus();
        setToolBarTitle("添加银行卡");
        EventBus.getDefault().register(this);
        findViewById(R.id.tv_bank).setOnClickListener(v -> startActivity(new Intent(this, BankChoseActivity.class)));
        // The fields are read when the button is tapped, not when the screen opens, and the bank
        // sent is whatever text tv_bank shows at that moment.
        findViewById(R.id.btn_add).setOnClickListener(v -> ApiService2.getInstance()
                .addCard(text(R.id.et_real_name), text(R.id.et_bank_no), text(R.id.tv_bank), text(R.id.et_branch))
                .compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<Object>(this, true) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        // Only a success closes the screen; otherwise the entered fields stay.
                        finish();
                    }
                }));
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }

    @Subscribe
    public void onBankChosen(ChoseBankEvent event) {
        ((TextView) findViewById(R.id.tv_bank)).setText(event.bank);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
