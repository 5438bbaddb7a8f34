// Stand-in for CameraX camera2's FocusMeteringControl (unserved, R8-moved): d is active, n the request template, a the camera control.
package app.callback;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class z1_2 {
    public boolean d;
    public int n = 1;
    public Camera2CameraControlImpl a;
}
