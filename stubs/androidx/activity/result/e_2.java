// Stand-in for ActivityResultRegistry's private dispatch state, as androidx.activity.ImmediateResultDelivery reads it.
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    /** Request code to key (mRcToKey). */
    public final Map<Integer, String> a = new HashMap<>();
    /** Key to registered callback (mKeyToCallback). */
    public final Map<String, a_2> e = new HashMap<>();
    /** Keys launched and not yet answered (mLaunchedKeys). */
    public final ArrayList<String> d_3 = new ArrayList<>();
    /** Raw results waiting for a callback (mPendingResults). */
    public final Bundle g = new Bundle();
    /** Results waiting for a callback (mParsedPendingResults). */
    public final Map<String, Object> f = new HashMap<>();

    /** A registered callback (CallbackAndContract). */
    public static final class a_2 {
        public final androidx.activity.result.a_2 a;

        public a_2(androidx.activity.result.a_2 callback) {
            this.a = callback;
        }
    }
}
