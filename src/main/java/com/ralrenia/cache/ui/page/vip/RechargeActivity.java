/*
 * Shows the gold recharge screen: a toolbar titled 充值, a text whose click goes to a listener built
 * with this activity, and a RechargeMoneyFragment in fl_money that lists the amounts. The pay
 * contact is read from the app config once, in onCreate.
 */
package com.ralrenia.cache.ui.page.vip;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ConfigEntity;

import app.listener.MineClickListener;
import support.AppConfig;

/** Gold recharge (route "/pay/rechargeGold"): recharging goes through the pay contact of the site config (KindClickListener kind 25). */
@Route(path = "/pay/rechargeGold")
public final class RechargeActivity extends BaseActivity {
    public static boolean staticFlag;
    public String payContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_detail);
        initImmersionBar(findViewById(R.id.toolbar));
        setToolBarTitle("充值");
        ConfigEntity config = AppConfig.getConfig();
        // Null when no config has been loaded, so any reader of payContact must allow for null.
        payContact = config != null ? config.getPayqq() : null;
        findViewById(R.id.iv_back).setOnClickListener(new MineClickListener(7, this));
        TextView contact = findViewById(R.id.tv_content);
        contact.setText("联系客服充值");
        contact.setOnClickListener(new KindClickListener(25, this));
        // Added on every onCreate call, inside the fl_money container of the layout set above.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_money, new RechargeMoneyFragment()).commit();
    }
}
