package future;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** androidx's CallbackToFutureAdapter resolver and completer under the app's names. */
public final class FutureBridge {

    /** A Resolver that gets the completer as a {@link Handle}. */
    public interface Attacher extends CallbackToFutureAdapter.Resolver<Object> {
        Object attach(Handle completer);

        @Override
        default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
            return attach(new Handle(completer));
        }
    }

    public static final class Handle {
        public final CallbackToFutureAdapter.Completer<Object> completer;

        public Handle(CallbackToFutureAdapter.Completer<Object> completer) {
            this.completer = completer;
        }
    }
}
