/*
 * Handles success of a password change from SetAccountPwdActivity: the stored account keeps its
 * name but takes the new password, a confirmation is toasted and the activity finishes.
 */
package app.password;

import com.player.app.R;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.ui.page.mine.pwd.SetAccountPwdActivity;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** A changed password: the saved login takes the new one and the screen closes. */
public final class ChangePasswordObserver extends ApiCallback<Object> {
    private final SetAccountPwdActivity activity;
    /**
     * Kept from the request so the saved credentials match what the server just accepted.
     */
    private final String newPassword;

    public ChangePasswordObserver(SetAccountPwdActivity activity, String newPassword) {
        super(activity, true);
        this.activity = activity;
        this.newPassword = newPassword;
    }

    @Override
    public void onHandleSuccess(Object data) {
        // Saved only after the server reports success, so on failure the old stored password
        // stays.
        BaseApp.saveAccount(BaseApp.getAccount(), newPassword);
        ToastUtils2.show(activity, activity.getString(R.string.pwd_changed));
        activity.finish();
    }
}
