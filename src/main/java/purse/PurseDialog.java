package purse;

import android.content.Context;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** The game purse's balance; its button hands the recharge tab (0, "充值") to the listener. */
public final class PurseDialog extends CommonDialog {
    public final OnTabSelectedListener listener;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, String title);
    }

    public PurseDialog(Context context, String balance, OnTabSelectedListener listener) {
        super(context, balance);
        this.listener = listener;
        confirmText.setText("充值");
        confirmText.setOnClickListener(new ClickDispatcher(28, this));
    }
}
