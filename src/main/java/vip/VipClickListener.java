package vip;

import android.view.View;

import app.util.MiscUtils;

/** Mine tab "open VIP" button: opens the VIP purchase page. */
public final class VipClickListener implements View.OnClickListener {

    public VipClickListener(int kind) {
    }

    @Override
    public void onClick(View v) {
        MiscUtils.navigateTo("/pay/buyVip");
    }
}
