package mainscheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's main-thread scheduler under the app's name. */
public final class MainThreadScheduler {

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
