/*
 * Observer base for API calls: the response's success flag picks between onHandleSuccess and
 * onHandleError, and a network failure gives onHandleError a fixed message. The optional loading
 * dialog opens in onSubscribe and closes in onComplete or onError.
 */
package api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.utils.ToastUtils2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps the API's BaseEntity: success hands data to onHandleSuccess, an error code or a failure
 * goes to onHandleError with its message. With showLoading, a progress dialog covers the request.
 */
public abstract class ApiCallback<T> implements Observer<BaseEntity<T>> {

    public final Context context;
    public final boolean showLoading;
    private ProgressDialog loading;

    public ApiCallback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onHandleSuccess(T data);

    public void onHandleError(String msg) {
        if (context != null) {
            ToastUtils2.show(context, msg);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Shown only for a live Activity, since a dialog needs an activity window; the user can
        // cancel it.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loading = ProgressDialog.show(context, null, "加载中...", true, true);
        }
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        // The dialog stays up here; it is dismissed only when the stream completes or errors.
        if (entity.isSuccess()) {
            onHandleSuccess(entity.getData());
        } else {
            onHandleError(entity.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        onHandleError("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        // Clearing the field makes a repeat call do nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }
}
