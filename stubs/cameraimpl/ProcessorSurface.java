// Stand-in for CameraX's SessionProcessorSurface (unserved): an output surface with its config id.
package cameraimpl;

public interface ProcessorSurface {
    int getOutputConfigId();
}
