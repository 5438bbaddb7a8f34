// Stand-in for CameraX's ProcessingImageReader (unserved): closeCompleter is set under lock when closing.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessingReader {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;

    /** Marks a callback object served for this reader; it adds no method of its own. */
    public interface Listener {
    }
}
