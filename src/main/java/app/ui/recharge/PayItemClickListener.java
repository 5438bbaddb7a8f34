/*
 * Moves the pay-method selection to one row. It finds the previously checked row's holder, stores
 * the new position, redraws both rows and then notifies payChangeListener.
 */
package app.ui.recharge;

import android.view.View;

import com.ralrenia.cache.bean.RechargeItem;

import app.adapter.AppViewHolder;

/** A tap on a pay method: it becomes the checked one, both check marks are redrawn and payChangeListener is told. */
public final class PayItemClickListener implements View.OnClickListener {

    private final RechargePayAdapter adapter;
    private final int position;
    private final AppViewHolder holder;
    private final RechargeItem item;

    public PayItemClickListener(RechargePayAdapter adapter, int position, AppViewHolder holder, RechargeItem item) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The old holder must be looked up before selectedPosition is overwritten, or the lookup
        // would return the new row and its old check mark would stay.
        AppViewHolder old = adapter.findHolder(adapter.selectedPosition);
        adapter.selectedPosition = position;
        // When findHolder gives no holder for the old position, only the new row is redrawn.
        if (old != null) {
            adapter.updatePayCheck(old, old.getLayoutPosition());
        }
        // This holder's mark is redrawn after selectedPosition already holds position.
        adapter.updatePayCheck(holder, position);
        if (adapter.payChangeListener != null) {
            adapter.payChangeListener.onItemClick(position, item);
        }
    }
}
