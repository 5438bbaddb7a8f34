/*
 * Sets up the exchange center screen with its layout and an immersive bar around the toolbar. It
 * also sets the title and the click listeners for the back button and the exchange button.
 */
package com.ralrenia.cache.ui.page.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.ui.comment.ClickDispatcher;

/** Exchange center (route "/activity/exchangeCenter"): a gift code is typed and exchanged (SharedClickListener kind 16). */
@Route(path = "/activity/exchangeCenter")
public final class ExchangeCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.activity_exchange_center);
        initImmersionBar(findViewById(R.id.toolbar));
        setToolBarTitle("兑换中心");
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.tv_exchange).setOnClickListener(new SharedClickListener(16, this));
    }
}
