// Stand-in for CameraX's ImageProxy (unserved) under its R8 name.
package v;

public interface u0_2 extends AutoCloseable {
    @Override
    void close();
}
