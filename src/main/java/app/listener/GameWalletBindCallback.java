/*
 * Handles a successful bind-mobile lookup on the game wallet screen. If a mobile number is bound,
 * it navigates to the withdraw-type route. Otherwise it shows a cancelable tip dialog asking the
 * user to bind a phone number for account safety. The dialog's confirm and cancel actions are run
 * by tagged callbacks.
 */
package app.listener;

public final class GameWalletBindCallback extends api.ApiCallback<com.ralrenia.cache.bean.BindMobileEntity> {
    public final com.ralrenia.cache.ui.page.mine.GameWalletActivity activity;

    public GameWalletBindCallback(com.ralrenia.cache.ui.page.mine.GameWalletActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public final void onHandleSuccess(com.ralrenia.cache.bean.BindMobileEntity data) {
        com.ralrenia.cache.bean.BindMobileEntity entity = data;

        String mobileNo = entity != null ? entity.getMobile_no() : null;

        // A null entity, a null number and an empty string all count as unbound and lead to the
        // dialog.
        boolean bound = mobileNo != null && mobileNo.length() > 0;
        if (bound) {
            app.util.MiscUtils.navigateTo("/withdraw/withdrawType");
            return;
        }

        com.ralrenia.cache.ui.page.mine.GameWalletActivity activity = this.activity;

        activity.getClass();

        dialogs.TipDialog dialog = new dialogs.TipDialog(activity, "绑定手机号", "为了您的账号安全, 请先绑定手机号");

        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        android.widget.TextView confirmText = dialog.confirmText;
        if (confirmText != null) {
            confirmText.setText("立即绑定");
        }

        android.widget.TextView cancelText = dialog.cancelText;
        if (cancelText != null) {
            cancelText.setText("取消");
        }

        // Tags 15 and 16 choose which action each tagged callback runs, and both callbacks receive
        // the dialog they act on.
        dialog.confirmListener = new app.callback.TaggedCallback(15, dialog);
        dialog.cancelListener = new callback.TaggedListener(16, dialog);

    }
}
