/*
 * Handles a successful load of recharge amounts for AiRechargeMoneyFragment. When the list has
 * entries, it marks the first as checked, gives the list to the fragment's adapter, and selects
 * position 0.
 */
package app.ui.recharge;

import android.app.Activity;

import api.ApiCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.RechargeMoney;
import com.ralrenia.cache.ui.ai.place.AiRechargeMoneyFragment;

import java.util.List;

public final class RechargeMoneyLoadCallback extends ApiCallback {
    public final AiRechargeMoneyFragment fragment;

    @Override
    public final void onHandleSuccess(Object obj) {
        ListEntity listEntity = (ListEntity) obj;
        List list;
        // A null response is treated like an empty list.
        if (listEntity == null) {
            list = null;
        } else {
            list = listEntity.getList();
        }
        // An empty or missing list returns without touching the adapter or the selection, so the
        // previous entries stay on screen.
        if (list != null && list.size() > 0) {
            RechargeMoney rechargeMoney = (RechargeMoney) list.get(0);
            if (rechargeMoney != null) {
                // The checked flag is set on the item before the adapter receives the list, so the
                // first row binds as checked.
                rechargeMoney.setChecked(true);
            }
            AiRechargeMoneyFragment aiRechargeMoneyFragment = this.fragment;
            BaseQuickAdapter adapter = aiRechargeMoneyFragment.adapter;
            if (adapter != null) {
                adapter.setNewData(list);
            }
            // This runs even when the adapter is null, so selectMoney must handle that case.
            aiRechargeMoneyFragment.selectMoney(0);
        }
    }

    public RechargeMoneyLoadCallback(AiRechargeMoneyFragment aiRechargeMoneyFragment, Activity activity) {
        // The activity and the true flag are passed straight to ApiCallback.
        super(activity, true);
        this.fragment = aiRechargeMoneyFragment;
    }
}
