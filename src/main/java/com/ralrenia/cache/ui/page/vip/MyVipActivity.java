/*
 * Opens a screen titled 我的VIP on the shared detail layout and hands the back button's click to a
 * listener built with this activity.
 */
package com.ralrenia.cache.ui.page.vip;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.ui.comment.ClickDispatcher;

/** My VIP (route "/pay/buyVip"); back closes it (ClickDispatcher kind 26). */
@Route(path = "/pay/buyVip")
public final class MyVipActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_detail);
        initImmersionBar(findViewById(R.id.toolbar));
        setToolBarTitle("我的VIP");
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(26, this));
    }
}
