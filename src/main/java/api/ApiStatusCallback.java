/*
 * Routes every error message, whether an API error code or the network failure text, to onFailed
 * in place of the toast.
 */
package api;

import android.content.Context;

/**
 * An ApiCallback whose failures go to onFailed.
 */
public abstract class ApiStatusCallback extends ApiCallback<Object> {

    public ApiStatusCallback(Context context, boolean showLoading) {
        super(context, showLoading);
    }

    public abstract void onFailed(String message);

    @Override
    public void onHandleError(String msg) {
        onFailed(msg);
    }
}
