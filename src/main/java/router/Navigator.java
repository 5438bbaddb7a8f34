package router;

import app.util.MiscUtils;

/** Opens a route with key/value extras; MiscUtils.navigateTo does the work. */
public final class Navigator {

    public static void navigate(String path, Object... params) {
        MiscUtils.navigateTo(path, params);
    }
}
