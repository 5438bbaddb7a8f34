/*
 * Captures the touch position, progress and swipe edge of a platform back event into final fields
 * at construction, reading each through the shared BackEventReader instance, and prints all four
 * in toString.
 */
package androidx.activity;

import kotlin.jvm.internal.Intrinsics;
import android.window.BackEvent;


public final class BackEventValues {
    /** Horizontal touch position. */
    public final float a;
    /** Vertical touch position. */
    public final float b;
    /** Gesture progress. */
    public final float c;
    /** Edge the swipe started from. */
    public final int d;

    /**
     * A null event fails before any value is read; the four values are read once here, so this
     * object keeps the readings taken at construction.
     */
    public BackEventValues(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventReader backEventHelper = BackEventReader.a;
        float touchX = backEventHelper.d(backEvent);
        float touchY = backEventHelper.e(backEvent);
        float progress = backEventHelper.b(backEvent);
        int swipeEdge = backEventHelper.c(backEvent);
        this.a = touchX;
        this.b = touchY;
        this.c = progress;
        this.d = swipeEdge;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.a + ", touchY=" + this.b + ", progress=" + this.c + ", swipeEdge=" + this.d + '}';
    }
}
