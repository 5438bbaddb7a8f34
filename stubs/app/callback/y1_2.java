// Stand-in for CameraX camera2's capture callback (unserved, R8-moved) that completes a when the capture ends.
package app.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class y1_2 {
    public final CallbackToFutureAdapter.Completer<Object> a;

    public y1_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.a = completer;
    }
}
