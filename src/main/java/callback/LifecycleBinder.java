package callback;

import com.ralrenia.cache.utils.ApiTransformer;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;

/** Runs a request on IO, answers on the main thread and drops the answer once the screen is gone (ApiTransformer). */
public final class LifecycleBinder {

    public static <T> Observable<T> bind(LifecycleProvider<?> screen, Observable<T> request) {
        return request.compose(new ApiTransformer<T>(screen));
    }
}
