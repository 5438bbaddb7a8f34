// Stand-in for CameraX's ImageReaderProxy (unserved) under its R8 name: g() acquireNextImage, a() acquireLatestImage.
package x;

public interface u0_2 {
    v.u0_2 g();

    v.u0_2 a();

    /** OnImageAvailableListener. */
    interface a_2 {
        void a(u0_2 reader);
    }
}
