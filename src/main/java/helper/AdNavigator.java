package helper;

import android.app.Activity;

import com.ralrenia.cache.bean.AdDataItem;
import com.ralrenia.cache.bean.Advertisment;

import support.LinkOpener;

/** A tapped ad opens its link; the app's ad openers all come here. */
public final class AdNavigator {

    public static void openAdvertisment(Activity activity, Advertisment ad) {
        LinkOpener.openUrl(activity, ad.getUrl());
    }

    public static void openAdItem(Activity activity, AdDataItem ad) {
        LinkOpener.openUrl(activity, ad.getUrl());
    }
}
