package androidx.activity;

import kotlin.jvm.internal.Intrinsics;
import android.window.BackEvent;


/** Reads the values of a platform back gesture event. */
public final class BackEventReader {
    /**
     * Shared instance; the class holds no state, so one object serves every caller.
     */
    public static final BackEventReader a = new BackEventReader();

    /** Creates a platform back event. */
    public final BackEvent a(float f10, float f11, float f12, int i10) {
        // BackEvent exists only from API level 34, so this class must not be reached on older
        // platforms.
        return new BackEvent(f10, f11, f12, i10);
    }

    /** Returns the progress of the gesture. */
    public final float b(BackEvent backEvent) {
        // Each reader rejects a null event before reading from it.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    /** Returns the edge the swipe started from. */
    public final int c(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    /** Returns the horizontal touch position. */
    public final float d(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    /** Returns the vertical touch position. */
    public final float e(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
