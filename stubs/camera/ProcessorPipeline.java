// Stand-in for CameraX's CaptureProcessorPipeline (unserved): closeCompleter is set under lock when closing.
package camera;

import future.FutureBridge;

public class ProcessorPipeline {
    public final Object lock = new Object();
    public FutureBridge.Handle closeCompleter;
}
