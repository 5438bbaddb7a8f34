// Stand-in for CameraX camera2's R8 lambda group of capture-result checkers (unserved); kind picks the check.
package app.callback;

public final class f0_2 {
    public final int a;

    public f0_2(int kind) {
        this.a = kind;
    }
}
