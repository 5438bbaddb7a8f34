// Stand-in for CameraX camera2's Camera2CameraControlImpl (unserved): h is its focus-metering control,
// h(listener) adds a capture-result listener, v(configs) submits capture requests.
package androidx.camera.camera2.internal;

import java.util.List;

import app.callback.g0_2;
import app.callback.z1_2;

public abstract class Camera2CameraControlImpl {
    public z1_2 h;

    public abstract void h(g0_2.e_2 listener);

    public abstract void v(List<x.d0_2> captureConfigs);
}
