// Stand-in for CameraX's MetadataImageReader (unserved) under its R8 name: m is its lock, h takes an incoming image.
package v;

public abstract class j1_2 {
    public final Object m = new Object();

    public abstract void h(x.u0_2 reader);
}
