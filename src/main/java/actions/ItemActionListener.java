/*
 * Handles taps on withdraw-page items by kind, and only kind 6 acts: it deletes the tapped bank
 * card on the server and reloads the page's card list after success. Any other kind makes the tap
 * do nothing.
 */
package actions;

import android.view.View;

import com.ralrenia.cache.bean.UserBindBankCardEntity;
import com.ralrenia.cache.ui.page.withdraw.WithdrawActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;

/** Taps on a withdraw-page item; kind 6 deletes the bank card, then the page reloads its cards. */
public final class ItemActionListener implements View.OnClickListener {
    private final WithdrawActivity activity;
    private final int kind;
    private final Object item;

    public ItemActionListener(WithdrawActivity activity, int kind, Object item) {
        this.activity = activity;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (kind == 6) {
            // item must be a UserBindBankCardEntity here. The loading dialog is on, and a failure
            // falls to ApiCallback's default toast without reloading.
            ApiService2.getInstance().deleteBank(((UserBindBankCardEntity) item).getId())
                    .compose(new ApiTransformer<>(activity))
                    .subscribe(new ApiCallback<Object>(activity, true) {
                        @Override
                        public void onHandleSuccess(Object data) {
                            activity.loadCards();
                        }
                    });
        }
    }
}
