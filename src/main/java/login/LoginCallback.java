package login;

import android.widget.EditText;

import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.login.LoginBYActivity;

import api.ApiCallback;
import app.util.MiscUtils;

/**
 * Result of logging in: the answered user becomes the signed-in one with its session, the account and the
 * typed password are saved, and the login screen closes.
 */
public final class LoginCallback extends ApiCallback<UserInfo> {
    public final LoginBYActivity activity;

    public LoginCallback(LoginBYActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(UserInfo data) {
        MiscUtils.auth = new Auth(data.getUserId(), data.getToken());
        BaseApp.saveAccount(data.getAccount(), ((EditText) activity.findViewById(R.id.et_pwd)).getText().toString());
        PlayerApplication.instance.setUserInfo(data);
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
