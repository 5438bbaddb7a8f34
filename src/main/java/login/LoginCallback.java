package login;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.ui.page.login.LoginBYActivity;

import api.ApiCallback;
import json.JsonHelper;

/** Result of logging in: the answered user becomes the signed-in one and the login screen closes. */
public final class LoginCallback extends ApiCallback<Object> {
    public final LoginBYActivity activity;

    public LoginCallback(LoginBYActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object data) {
        PlayerApplication.instance.setUserInfo(JsonHelper.GSON.fromJson(JsonHelper.GSON.toJsonTree(data), UserInfo.class));
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }
}
