package banner;

import android.app.Activity;

import com.ralrenia.cache.bean.AdDataItem;
import com.ralrenia.cache.bean.Advertisment;

import helper.AdNavigator;

/** A banner's tap handling; type tells its models: TYPE_AD_ITEM banners hold AdDataItem, others Advertisment. */
public final class BannerController {
    public static final int TYPE_AD_ITEM = 1;
    public final int type;

    public BannerController(int type) {
        this.type = type;
    }

    public static void handleClick(Activity activity, Object model, int type) {
        if (type == TYPE_AD_ITEM) {
            AdNavigator.openAdItem(activity, (AdDataItem) model);
        } else {
            AdNavigator.openAdvertisment(activity, (Advertisment) model);
        }
    }
}
