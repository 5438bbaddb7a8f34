package com.ralrenia.cache.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import app.listener.DelegatingListener;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * ApiTransformer that covers the request with a progress dialog on the host activity; offline, the request is
 * dropped with a toast (DelegatingListener's accept).
 */
public final class LoadingTransformer<T> extends ApiTransformer<T> {

    public LoadingTransformer(Activity activity) {
        super(activity);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Activity activity = (Activity) host;
        ProgressDialog[] dialog = new ProgressDialog[1];
        return Observable.wrap(super.apply(upstream))
                .doOnSubscribe(d -> dialog[0] = ProgressDialog.show(activity, null, "加载中...", true, false))
                .doFinally(() -> {
                    if (dialog[0] != null && dialog[0].isShowing()) {
                        dialog[0].dismiss();
                    }
                })
                .doOnSubscribe(new DelegatingListener(0, activity));
    }
}
