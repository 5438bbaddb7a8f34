// Stand-in for an R8-synthesized name helper: t() names a ProcessingCaptureSession state (1 to 5).
package android.support.v4.media;

public final class d {

    public static String t(int state) {
        switch (state) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "SESSION_INITIALIZED";
            case 3:
                return "ON_CAPTURE_SESSION_STARTED";
            case 4:
                return "ON_CAPTURE_SESSION_ENDED";
            case 5:
                return "DE_INITIALIZED";
            default:
                return "null";
        }
    }
}
