// Stand-in for CameraX's CaptureProcessorPipeline (unserved): closeCompleter is set under lock when closing.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class ProcessorPipeline {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Object> closeCompleter;
}
