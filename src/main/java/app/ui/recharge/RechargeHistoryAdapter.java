/*
 * Binds recharge-history rows, one AIRechargeItem per row, into the item_recharge_history layout.
 * For each item it copies the type name, amount, time and status text, sets a fixed icon, and
 * applies fixed text colours.
 */
package app.ui.recharge;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.adapter.AppQuickAdapter;
import app.adapter.AppViewHolder;
import com.app.resources.R;
import com.ralrenia.cache.bean.AIRechargeItem;

public final class RechargeHistoryAdapter extends AppQuickAdapter {
    public RechargeHistoryAdapter(FragmentActivity fragmentActivity) {
        // The adapter starts with null data; rows appear only once data is supplied through
        // AppQuickAdapter.
        super(fragmentActivity, null, R.layout.item_recharge_history);
    }

    @Override
    public final void bindItem(AppViewHolder holder, Object obj, int i) {
        // Every item must be an AIRechargeItem, or the cast throws ClassCastException.
        AIRechargeItem aIRechargeItem = (AIRechargeItem) obj;
        TextView textView = (TextView) holder.getView(R.id.tv_item_recharge_history_title);
        TextView textView2 = (TextView) holder.getView(R.id.tv_item_recharge_history_money);
        TextView textView3 = (TextView) holder.getView(R.id.tv_item_recharge_history_status);
        TextView textView4 = (TextView) holder.getView(R.id.tv_item_recharge_history_time);
        textView.setText(aIRechargeItem.getTypeName());
        textView2.setText(aIRechargeItem.getAmount());
        textView4.setText(aIRechargeItem.getAddtime());
        // The status text comes from the item's status() method rather than a raw field.
        textView3.setText(aIRechargeItem.status());
        holder.bindImage(R.id.ivIcon, R.drawable.icon_ai_pay_history);
        // The colours are set on every bind, so a recycled row never keeps a colour from another
        // use. Title and amount are white, and status and time share the #A6B1D4 colour.
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView2.setTextColor(Color.parseColor("#FFFFFF"));
        textView3.setTextColor(Color.parseColor("#A6B1D4"));
        textView4.setTextColor(Color.parseColor("#A6B1D4"));
    }
}
