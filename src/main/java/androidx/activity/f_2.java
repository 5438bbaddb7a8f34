package androidx.activity;

import functions.Producer;

public final class f_2 implements Producer {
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
