/*
 * Hands a synchronously available result to whatever callback is registered under the key for its
 * request code, or stores it for later when no callback is registered yet. It reads and changes
 * the registry's maps directly rather than going through registry methods.
 */
package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

/** Delivers an immediately available activity result to its registered callback. */
public final class ImmediateResultDelivery implements Runnable {
    public final ComponentActivity$a c;
    public final int a;
    public final ActivityResultContract.SynchronousResult<?> b;

    public ImmediateResultDelivery(ComponentActivity$a activityResultRegistry, int requestCode, ActivityResultContract.SynchronousResult<?> result) {
        this.c = activityResultRegistry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Object value = b.getValue();
        androidx.activity.result.e_2 registry = c;
        // A request code with no mapped key ends the run, and the result is dropped.
        String key = (String) registry.a.get(a);
        if (key != null) {
            androidx.activity.result.e_2.a_2 entry = (androidx.activity.result.e_2.a_2) registry.e.get(key);
            if (entry != null) {
                androidx.activity.result.a_2 callback = entry.a;
                if (callback != null) {
                    // The callback fires only if removing the key from this set succeeds, so a key
                    // absent from the set gets no call; either way the result is not stored.
                    if (registry.d_3.remove(key)) {
                        callback.onActivityResult(value);
                    }
                    return;
                }
            }
            // no callback yet: keep the result until one is registered
            registry.g.remove(key);
            registry.f.put(key, value);
        }
    }
}
