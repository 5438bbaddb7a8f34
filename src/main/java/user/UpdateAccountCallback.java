/*
 * On success it writes the new account into the cached UserInfo, stores it back on the
 * application, and saves the login with the new name and the stored password, then toasts and
 * finishes the activity.
 */
package user;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.mine.user.UpdateAccountActivity;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** The account name was changed: the user and the saved login keep the new name, and the screen closes. */
public final class UpdateAccountCallback extends ApiCallback<Object> {
    public final UpdateAccountActivity activity;
    public final String account;

    public UpdateAccountCallback(UpdateAccountActivity activity, String account) {
        super(activity, true);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onHandleSuccess(Object data) {
        UserInfo user = PlayerApplication.Companion.getUserInfo();
        // With no cached user nothing is stored, yet the toast and finish still happen.
        if (user != null) {
            user.setAccount(account);
            PlayerApplication.instance.setUserInfo(user);
            BaseApp.saveAccount(account, BaseApp.getPassword());
        }
        ToastUtils2.show(activity, "修改成功");
        activity.finish();
    }
}
