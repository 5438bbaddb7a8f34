// Stand-in for a CameraX R8 lambda-group Runnable: kind 5 post-processes an image on its pipeline.
package p;

public final class o_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public o_2(Object target, int kind, Object argument) {
        this.a = target;
        this.b = kind;
        this.c = argument;
    }

    @Override
    public void run() {
        if (b == 5) {
            ((v.a0_2) a).postProcess((v.u0_2) c);
        }
    }
}
