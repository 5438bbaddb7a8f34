/*
 * Wires the wallet buttons to listeners chosen by numeric codes. Withdraw first asks the server
 * for the bound mobile and passes the reply to GameWalletBindCallback. The balance refresh runs
 * through the refresh icon's listener.
 */
package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiService2;
import app.listener.GameWalletBindCallback;
import app.ui.recharge.NavigationClickListener;

/** The game wallet: balance (refreshed on open and on tap), recharge, withdraw, transfer and records. */
public class GameWalletActivity extends AppActivity {
    public static int classInitMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_wallet);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.game_wallet));
        findViewById(R.id.iv_refresh).setOnClickListener(new SharedClickListener(26, this));
        findViewById(R.id.tv_recharge).setOnClickListener(new NavigationClickListener(8));
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> ApiService2.getInstance().getBoundMobile()
                .compose(new ApiTransformer<>(this)).subscribe(new GameWalletBindCallback(this)));
        findViewById(R.id.tv_transfer).setOnClickListener(new ClickDispatcher(24, this));
        findViewById(R.id.tv_records).setOnClickListener(new app.ui.comment.ClickDispatcher(20, this));
        // This runs after the listener is set, so the first balance load on open takes the same
        // path as a tap on the icon.
        findViewById(R.id.iv_refresh).performClick();
    }
}
