// Stand-in for CameraX camera2's Camera2RequestProcessor (unserved, R8-moved): binds a session processor to its surfaces.
package app.callback;

import java.util.List;

import cameraimpl.ProcessorSurface;

public final class SurfaceBinding {
    public final Object processor;
    public final List<ProcessorSurface> surfaces;

    public SurfaceBinding(Object processor, List<ProcessorSurface> surfaces) {
        this.processor = processor;
        this.surfaces = surfaces;
    }
}
