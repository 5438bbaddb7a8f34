package helper;

import android.app.Activity;

import com.ralrenia.cache.bean.Advertisment;

/** Opens a tapped ad; AdNavigator does the work. */
public final class AdHelper {

    public static void open(Activity activity, Advertisment ad) {
        AdNavigator.openAdvertisment(activity, ad);
    }
}
