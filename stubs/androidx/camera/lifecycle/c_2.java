// Stand-in for CameraX's ProcessCameraProvider (unserved) under its R8 name: f is the app's instance.
package androidx.camera.lifecycle;

public final class c_2 {
    public static c_2 f;
}
