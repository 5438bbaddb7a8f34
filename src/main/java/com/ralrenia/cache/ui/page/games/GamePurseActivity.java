/*
 * Shows the balance from the "availableMoney" extra and wires recharge, withdraw and records to
 * three listener kinds, hiding the refresh and transfer controls this layout also holds.
 * onActionClick opens a PurseDialog with the same balance and this activity as its listener. The
 * dialog's choice arrives in onTabSelected, which opens the game platform's "myDeposit" page
 * through GamesPresenter under the chosen title.
 */
package com.ralrenia.cache.ui.page.games;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;

import purse.PurseDialog;

/** The game purse (route "/game/purse", extra "availableMoney"): recharge, withdraw and the transaction records. */
@Route(path = "/game/purse")
public final class GamePurseActivity extends BaseActivity implements PurseDialog.OnTabSelectedListener {
    public static int staticMarker;
    /**
     * The raw extra string, only displayed and passed on, never parsed; a missing extra shows an
     * empty balance and gives the dialog null.
     */
    public String availableMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_wallet);
        initToolbarStatus();
        setToolBarTitle("钱包");
        availableMoney = getIntent().getStringExtra("availableMoney");
        ((TextView) findViewById(R.id.tv_balance)).setText(availableMoney);
        findViewById(R.id.iv_refresh).setVisibility(View.GONE);
        findViewById(R.id.tv_transfer).setVisibility(View.GONE);
        findViewById(R.id.tv_recharge).setOnClickListener(new KindClickListener(10, this));
        findViewById(R.id.tv_withdraw).setOnClickListener(new SharedClickListener(20, this));
        findViewById(R.id.tv_records).setOnClickListener(new ClickDispatcher(17, this));
    }

    /** Shows the balance in a PurseDialog, whose recharge button comes back to onTabSelected. */
    public void onActionClick() {
        new PurseDialog(this, availableMoney, this).show();
    }

    @Override
    public void onTabSelected(int position, String title) {
        // position is not used; only the title travels on, as the web page's title.
        GamesPresenter.INSTANCE.openGamePage(this, "myDeposit", title);
    }
}
