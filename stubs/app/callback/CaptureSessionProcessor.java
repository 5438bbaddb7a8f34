// Stand-in for CameraX camera2's ProcessingCaptureSession (unserved, R8-moved into this package).
// state: 1 uninitialized, 2 session initialized, 3 capture session started, 4 ended, 5 de-initialized.
package app.callback;

import java.util.ArrayList;
import java.util.List;

public abstract class CaptureSessionProcessor {
    public Object sessionProcessor;
    public int state = 1;
    public final OutputConfig outputConfig = new OutputConfig();
    public SessionHandler sessionHandler;
    public Object pendingSessionConfig;
    public Object pendingCaptureConfig;

    public abstract void applySessionConfig(Object sessionConfig);

    public abstract void issueCaptureRequests(List<Object> captureConfigs);

    public static final class OutputConfig {
        final List<Object> surfaces = new ArrayList<>();

        public List<Object> getSurfaces() {
            return surfaces;
        }
    }

    public interface SessionHandler {
        void notifyStarted();
    }
}
