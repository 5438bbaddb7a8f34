// Stand-in for a CameraX surface session (unserved): result is what its chained step returns.
package camera;

public class SurfaceSession {
    public Object result;
}
