/*
 * Supplies saved state by kind: kind 0 writes the owning activity's result registry into a fresh
 * Bundle, and every other kind delegates to a SavedStateHandle's provider, so the owner must match
 * the kind or the cast fails.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

public final class g_2 implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public g_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object owner = this.b;
        switch (kind) {
            case 0:
                Bundle state = new Bundle();
                ((ComponentActivity) owner).getActivityResultRegistry().onSaveInstanceState(state);
                return state;
            default:
                return ((SavedStateHandle) owner).savedStateProvider().saveState();
        }
    }
}
