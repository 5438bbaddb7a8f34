package http;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.disposables.Disposable;

/**
 * The requests each host started, so they can be dropped when the host is destroyed.
 */
public final class RequestCanceler {

    private static final Map<Object, List<Disposable>> calls = new WeakHashMap<>();

    static synchronized void add(Object host, Disposable call) {
        if (host != null) {
            calls.computeIfAbsent(host, h -> new ArrayList<>()).add(call);
        }
    }

    public static synchronized void cancel(Object host) {
        List<Disposable> list = calls.remove(host);
        if (list != null) {
            for (Disposable call : list) {
                call.dispose();
            }
        }
    }
}
