/*
 * Binds payment-method rows from RechargeItem objects, each with a name, a logo image and a check
 * mark. Tapping a row goes to PayItemClickListener, which receives the adapter, position, holder
 * and item. The check mark follows selectedPosition.
 */
package app.ui.recharge;

import androidx.fragment.app.FragmentActivity;

import app.adapter.AppQuickAdapter;
import app.adapter.AppViewHolder;
import app.adapter.ItemClickListener;
import com.app.resources.R;
import com.ralrenia.cache.bean.RechargeItem;

public final class RechargePayAdapter extends AppQuickAdapter {
    /**
     * Defaults to 0, so the first payment method shows as checked until this is changed.
     */
    public int selectedPosition;
    public ItemClickListener<RechargeItem> payChangeListener;

    public RechargePayAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity, null, R.layout.item_ai_recharge_pay);
    }

    public final void updatePayCheck(AppViewHolder holder, int i) {
        // Each bind redraws the check mark from selectedPosition, so updating that field and
        // rebinding rows moves the mark.
        holder.bindImage(R.id.iv_check, this.selectedPosition == i ? R.drawable.icon_checked : R.drawable.icon_uncheck);
    }

    @Override
    public final void bindItem(AppViewHolder holder, Object obj, int i) {
        RechargeItem rechargeItem2 = (RechargeItem) obj;
        holder.bindText(R.id.tv_item_recharge_pay, rechargeItem2.getShowName());
        // The logo is loaded from a URL with the fixed arguments 0 and 8.
        holder.bindImageUrl(R.id.iv_item_recharge_pay, 0, 8, rechargeItem2.getLogo());
        updatePayCheck(holder, i);
        holder.setItemClickListener(new PayItemClickListener(this, i, holder, rechargeItem2));
    }
}
