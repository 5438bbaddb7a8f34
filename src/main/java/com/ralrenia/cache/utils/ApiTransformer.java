package com.ralrenia.cache.utils;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io scheduler, delivers on the main thread and, when the host is a
 * lifecycle provider (RxAppCompatActivity, RxFragment), drops the answer once the host is gone.
 */
public class ApiTransformer<T> implements ObservableTransformer<T, T> {

    public final Object host;

    public ApiTransformer(Object host) {
        this.host = host;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> request = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (host instanceof LifecycleProvider) {
            request = request.compose(((LifecycleProvider<?>) host).<T>bindToLifecycle());
        }
        return request;
    }
}
