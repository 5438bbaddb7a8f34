// Stand-in for an unidentified CameraX class (R8 name) whose static H the code reads to have the class loaded.
package v;

public final class p0_2 {
    public static int H;
}
