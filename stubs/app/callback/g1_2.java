// Stand-in for CameraX camera2's CaptureSession (unserved, R8-moved): a is its lock, n the release completer.
package app.callback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class g1_2 {
    public final Object a = new Object();
    public CallbackToFutureAdapter.Completer<Object> n;
}
