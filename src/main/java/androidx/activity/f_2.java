package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0 {
    public final ComponentActivity a;

    public f_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    /**
     * The activity call is deferred until invoke and repeats on every call.
     */
    @Override
    public final Object invoke() {
        this.a.reportFullyDrawn();
        return null;
    }
}
