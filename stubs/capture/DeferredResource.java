// Stand-in for CameraX's DeferrableSurface (unserved): a surface released, then closed.
package capture;

public interface DeferredResource {
    void release();

    void close();
}
