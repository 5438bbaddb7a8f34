// Stand-in for CameraX camera2's WaitForRepeatingRequestStart (unserved) under its R8 name: d_3 completes when streaming starts.
package t;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class p_2 {
    public CallbackToFutureAdapter.Completer<Object> d_3;

    /** Marks a callback served for it; it adds no method of its own. */
    public interface b_2 {
    }
}
