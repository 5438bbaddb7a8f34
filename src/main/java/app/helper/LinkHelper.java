package app.helper;

import android.content.Context;

import support.LinkOpener;

/** Opens a web link; LinkOpener does the work. */
public final class LinkHelper {

    public static void openLink(Context context, String url, String source) {
        LinkOpener.openLink(context, url, source);
    }
}
