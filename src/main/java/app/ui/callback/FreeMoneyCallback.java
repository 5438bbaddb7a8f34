/*
 * Turns a GameAmountEntity reply into a message for the presenter's PayAndSignInView, showing its
 * free money value or "0" when none is present.
 */
package app.ui.callback;

import androidx.fragment.app.FragmentActivity;

import com.ralrenia.cache.bean.GameAmountEntity;

import api.ApiCallback;

public final class FreeMoneyCallback extends ApiCallback {
    public final FreeMoneyPresenter presenter;

    public FreeMoneyCallback(FreeMoneyPresenter presenter, FragmentActivity activity) {
        super(activity, false);
        this.presenter = presenter;
    }

    @Override
    public final void onHandleSuccess(Object value) {
        GameAmountEntity entity = (GameAmountEntity) value;
        PayAndSignInView view = this.presenter.view;
        if (entity != null) {
            // value is reused to hold the free money field, which is then cast to String for
            // showMessage.
            value = entity.getFreeMoney();
            if (value != null) {
                view.showMessage((String) value);
                return;
            }
        }

        // Reached when the entity is null or it has no free money value.
        view.showMessage("0");
    }
}
