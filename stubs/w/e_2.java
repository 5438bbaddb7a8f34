// Stand-in for a CameraX camera2 holder (unserved, R8 name) of the capture-complete completer a.
package w;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class e_2 {
    public CallbackToFutureAdapter.Completer<Object> a;
}
