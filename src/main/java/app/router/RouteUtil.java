package app.router;

import app.util.MiscUtils;

/** Opens a route; MiscUtils.navigateTo does the work. */
public final class RouteUtil {

    public static void navigate(String path) {
        MiscUtils.navigateTo(path);
    }
}
