/*
 * Reacts to a successful redemption request from the exchange screen: the success string is
 * toasted and the et_code field is emptied.
 */
package app.exchange;

import android.widget.EditText;

import com.player.app.R;
import com.ralrenia.cache.bean.OpenRechargeGift;
import com.ralrenia.cache.ui.page.activity.ExchangeCenterActivity;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** A redeemed code: tells the user and clears the code field. */
public final class ExchangeObserver extends ApiCallback<OpenRechargeGift> {
    private final ExchangeCenterActivity activity;

    public ExchangeObserver(ExchangeCenterActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(OpenRechargeGift data) {
        // The field is looked up on the activity at each success rather than kept, so the exchange
        // layout holding et_code must still be the activity's content view.
        ToastUtils2.show(activity, activity.getString(R.string.exchange_success));
        ((EditText) activity.findViewById(R.id.et_code)).setText("");
    }
}
