/*
 * Wraps a ComponentActivity as a no-argument function whose invocation calls reportFullyDrawn on
 * it and returns null.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnAction implements Function0 {
    public final ComponentActivity a;

    public ReportFullyDrawnAction(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object invoke() {
        this.a.reportFullyDrawn();
        return null;
    }
}
