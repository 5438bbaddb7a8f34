package register;

import android.app.Activity;
import android.widget.TextView;

import com.player.app.R;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** Result of registering an account: its name and password are saved, and the register screen closes. */
public final class RegisterObserver extends ApiCallback<Object> {
    public final Activity activity;

    public RegisterObserver(Activity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object data) {
        BaseApp.saveAccount(text(R.id.et_user_name), text(R.id.et_pwd));
        ToastUtils2.show(activity, "注册成功");
        activity.finish();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
