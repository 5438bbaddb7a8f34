package router;

import app.util.MiscUtils;

/** Opens a route; MiscUtils.navigateTo does the work. */
public final class RouteUtils {

    public static void navigate(String path) {
        MiscUtils.navigateTo(path);
    }
}
