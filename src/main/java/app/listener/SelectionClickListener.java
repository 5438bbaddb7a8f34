package app.listener;

import android.view.View;

import app.adapter.AppViewHolder;
import app.ui.recharge.RechargeMoneyAdapter;

/** A tap on a recharge amount: it becomes the selected one, and both its row and the old one are redrawn. */
public final class SelectionClickListener implements View.OnClickListener {

    private final RechargeMoneyAdapter adapter;
    private final int position;
    private final AppViewHolder holder;

    public SelectionClickListener(RechargeMoneyAdapter adapter, int position, AppViewHolder holder, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppViewHolder old = adapter.findHolder(adapter.selectedIndex);
        adapter.selectedIndex = position;
        if (old != null) {
            adapter.updateMoneyBackground(old, old.getLayoutPosition());
        }
        adapter.updateMoneyBackground(holder, position);
    }
}
