// Stand-in for CameraX camera2's Camera2CapturePipeline (unserved, R8-moved into this package).
package app.callback;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class g0_2 {
    public static int g;

    /** A pipeline step: a is the camera control, e the 3A wait in nanoseconds. */
    public static final class f_2 {
        public static final long e = 1_000_000_000L;
        public Camera2CameraControlImpl a;
    }

    /** ResultListener: b completes with the first capture result the checker accepts. */
    public static final class e_2 {
        public final long a;
        public final f0_2 c;
        public CallbackToFutureAdapter.Completer<Object> d;
        public final ListenableFuture<Object> b;

        public e_2(long timeLimitNs, f0_2 checker) {
            this.a = timeLimitNs;
            this.c = checker;
            this.b = CallbackToFutureAdapter.getFuture(completer -> {
                d = completer;
                return "waitFor3AResult";
            });
        }
    }

    /** AePreCaptureTask: a is the camera control, b its trigger state. */
    public static final class a_2 {
        public Camera2CameraControlImpl a;
        public final TriggerState b = new TriggerState();
    }

    public static final class TriggerState {
        /** Set once the auto-exposure precapture was triggered. */
        public boolean b;
    }
}
