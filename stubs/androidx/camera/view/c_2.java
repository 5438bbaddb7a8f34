// Stand-in for CameraX's PreviewViewImplementation (unserved) under its R8 name.
package androidx.camera.view;

public final class c_2 {
    /** OnSurfaceNotInUseListener. */
    public interface a_2 extends preview.SurfaceReleaseListener {
    }
}
