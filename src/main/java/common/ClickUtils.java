package common;

import android.os.SystemClock;

/** Drops a tap that comes within 500 ms of the last accepted one. */
public final class ClickUtils {

    private static long lastClick;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
