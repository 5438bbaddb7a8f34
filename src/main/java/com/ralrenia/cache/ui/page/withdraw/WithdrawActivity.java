/*
 * Sets up the withdraw screen through three independent server calls. onCreate fetches the wallet
 * balance and the withdraw limit into balance and maxAmount, which stay -1 until their responses
 * arrive, and the two can arrive in either order. onResume calls loadCards each time the screen
 * comes back into view, so the card banner is rebuilt from the server's list, for example after a
 * card was added on another screen. The 全部 text hands its click to a listener built with this
 * activity.
 */
package com.ralrenia.cache.ui.page.withdraw;

import android.os.Bundle;

import com.player.app.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.GameAmountEntity;
import com.ralrenia.cache.bean.GameWalletConfigEntity;
import com.ralrenia.cache.bean.UserBindBankCardEntity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;
import app.ui.comment.ClickDispatcher;

/**
 * Game wallet withdraw (route "/withdraw/withdrawType"): the bound bank cards plus an "add card" slot, and the
 * amount, which "全部" fills from the balance and the most one may withdraw (-1 while not loaded).
 */
@Route(path = "/withdraw/withdrawType")
public final class WithdrawActivity extends BaseActivity {
    /**
     * -1 marks a value that is not loaded yet, for both fields.
     */
    public int balance = -1;
    public int maxAmount = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initToolbarStatus();
        setToolBarTitle("提现");
        ((XBanner) findViewById(R.id.banner)).loadImage(new DelegatingListener(0, this));
        findViewById(R.id.tv_all).setOnClickListener(new ClickDispatcher(27, this));
        ApiService2.getInstance().getFbxAmount().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<GameAmountEntity>(this, false) {
                    @Override
                    public void onHandleSuccess(GameAmountEntity data) {
                        // The balance arrives as text and is truncated to whole units, so "12.75"
                        // becomes 12. Text that is not a number makes parseDouble throw.
                        balance = (int) Double.parseDouble(data.getFreeMoney());
                    }
                });
        ApiService2.getInstance().getGameConfigData().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<GameWalletConfigEntity>(this, false) {
                    @Override
                    public void onHandleSuccess(GameWalletConfigEntity data) {
                        maxAmount = data.getMax_withdraw();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first show, since onResume follows onCreate, so no separate first load
        // is needed.
        loadCards();
    }

    /** The bound cards, then the empty "add card" slot. */
    public void loadCards() {
        ApiService2.getInstance().cardList().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ArrayList<UserBindBankCardEntity>>(this, false) {
                    @Override
                    public void onHandleSuccess(ArrayList<UserBindBankCardEntity> cards) {
                        // The empty entity is appended last, so the banner's final page is the add
                        // slot, and with no bound cards it is the only page. For example, two
                        // cards give three pages.
                        cards.add(new UserBindBankCardEntity());
                        ((XBanner) findViewById(R.id.banner)).setBannerData(R.layout.item_bank_card, cards);
                    }
                });
    }
}
