package app.ui.callback;

import android.app.Activity;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.UserInfo;
import com.ralrenia.cache.bean.ViewTimes;

import api.ApiCallback;

/** Puts the new count of views left today into the user, whose observers redraw it. */
public final class ViewTimesObserver extends ApiCallback<ViewTimes> {

    public ViewTimesObserver(Activity activity) {
        super(activity, false);
    }

    @Override
    public void onHandleSuccess(ViewTimes data) {
        UserInfo user = PlayerApplication.Companion.getUserInfo();
        if (user != null && data != null) {
            user.setRe_today_view_times(data.getRe_today_view_times());
            PlayerApplication.getUserLiveData().update(user);
        }
    }
}
