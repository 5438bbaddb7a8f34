package clicks;

import android.view.View;

import app.util.MiscUtils;

/** Taps chosen by kind; kind 9 is the withdraw page's "add a bank card" slot, which opens the add-card screen. */
public final class ViewClickListener implements View.OnClickListener {
    private final int kind;

    public ViewClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 9) {
            MiscUtils.navigateTo("/withdraw/addBankCard");
        }
    }
}
