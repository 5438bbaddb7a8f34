// Stand-in for CameraX's CameraControl (unserved) under its R8 name; a_2 is OperationCanceledException.
package v;

public final class l_2 {

    public static final class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}
