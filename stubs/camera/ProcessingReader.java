// Stand-in for CameraX's ProcessingImageReader (unserved): closeCompleter is set under lock when closing.
package camera;

import future.FutureBridge;

public class ProcessingReader {
    public final Object lock = new Object();
    public FutureBridge.Handle closeCompleter;

    /** Marks a callback object served for this reader; it adds no method of its own. */
    public interface Listener {
    }
}
