// Stand-in for CameraX's CaptureProcessorPipeline (unserved) under its R8 name: d is the post-processing executor.
package v;

import java.util.concurrent.Executor;

public abstract class a0_2 {
    public Executor d;

    /** Processes one image and closes it. */
    public abstract void postProcess(u0_2 image);
}
