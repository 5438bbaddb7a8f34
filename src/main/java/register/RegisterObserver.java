package register;

import android.app.Activity;

import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** Result of registering an account: the register screen closes once it is made. */
public final class RegisterObserver extends ApiCallback<Object> {
    public final Activity activity;

    public RegisterObserver(Activity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object data) {
        ToastUtils2.show(activity, "注册成功");
        activity.finish();
    }
}
