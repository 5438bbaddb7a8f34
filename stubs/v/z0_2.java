// Stand-in for CameraX's Logger (unserved) under its R8 name: b logs an error.
package v;

import android.util.Log;

public final class z0_2 {

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
