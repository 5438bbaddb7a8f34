// Stand-in for ComponentActivity's private ReportFullyDrawnExecutorImpl: b is the runnable to run once the next frame is drawn.
package androidx.activity;

public final class ComponentActivity$f_2 {
    public Runnable b;
}
