package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's IO scheduler under the app's name. */
public final class WorkerSchedulers {

    public static final Scheduler IO = Schedulers.io();
}
