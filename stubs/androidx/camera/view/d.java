// Stand-in for CameraX's SurfaceViewImplementation (unserved) under its R8 name: g is the pending surface-not-in-use listener.
package androidx.camera.view;

public final class d {
    public c_2.a_2 g;
}
