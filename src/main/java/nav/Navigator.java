package nav;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import support.LinkOpener;

/** Opens web pages; LinkOpener does the work. */
public final class Navigator {

    /** The page opens in the browser, which shows its own title; title and type have no in-app page to go to. */
    public static void openWebPage(String url, String title, int type) {
        LinkOpener.openUrl(Utils.getApp(), url);
    }

    public static void openLink(Context context, String url) {
        LinkOpener.openUrl(context, url);
    }
}
