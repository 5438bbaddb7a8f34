package bindphone;

import android.app.Activity;

import com.ralrenia.cache.bean.SmsCode;
import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** Result of asking for the SMS code of the phone to bind. */
public final class SmsCodeObserver extends ApiCallback<SmsCode> {

    public SmsCodeObserver(Activity activity) {
        super(activity, false);
    }

    @Override
    public void onHandleSuccess(SmsCode data) {
        ToastUtils2.show(context, "验证码已发送");
    }
}
