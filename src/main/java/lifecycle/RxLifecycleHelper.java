package lifecycle;

import com.trello.rxlifecycle2.LifecycleProvider;

import callback.LifecycleBinder;
import io.reactivex.Observable;

/** Binds a request to a screen; LifecycleBinder does the work. */
public final class RxLifecycleHelper {

    public static <T> Observable<T> bind(LifecycleProvider<?> screen, Observable<T> request) {
        return LifecycleBinder.bind(screen, request);
    }
}
