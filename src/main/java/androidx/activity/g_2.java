package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.y_2;

public final class g_2 implements androidx.savedstate.a_2.b_2 {
    public final int a;
    public final Object b;

    public g_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Bundle a() {
        int kind = this.a;
        Object owner = this.b;
        // Kind 0 requires a ComponentActivity owner; every other kind requires a y_2, or the cast
        // fails.
        switch (kind) {
            case 0:
                return ComponentActivity.g((ComponentActivity) owner);
            default:
                return y_2.a((y_2) owner);
        }
    }
}
