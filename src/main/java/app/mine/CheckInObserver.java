package app.mine;

import android.app.Activity;

import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;
import app.ui.callback.FreeMoneyPresenter;

/** Answer of the daily sign-in: says so and reloads the Mine tab, whose sign-in week then shows it. */
public final class CheckInObserver extends ApiCallback<Object> {
    public final FreeMoneyPresenter presenter;

    public CheckInObserver(FreeMoneyPresenter presenter, Activity activity) {
        super(activity, true);
        this.presenter = presenter;
    }

    @Override
    public void onHandleSuccess(Object data) {
        ToastUtils2.show(context, "签到成功");
        presenter.loadData();
    }
}
