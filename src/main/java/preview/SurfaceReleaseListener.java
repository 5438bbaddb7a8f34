package preview;

/** Told when a camera preview surface is no longer in use. */
public interface SurfaceReleaseListener {
    void onReleased();
}
