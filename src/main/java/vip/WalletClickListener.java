package vip;

import android.view.View;

import app.util.MiscUtils;

/** Mine tab wallet: opens the gold recharge page. */
public final class WalletClickListener implements View.OnClickListener {

    public WalletClickListener(int kind) {
    }

    @Override
    public void onClick(View v) {
        MiscUtils.navigateTo("/pay/rechargeGold");
    }
}
