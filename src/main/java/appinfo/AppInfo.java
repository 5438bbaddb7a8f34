package appinfo;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

import settings.AppSettings;

/** The installed app's version and the site link (AppSettings holds it). */
public final class AppInfo {

    public static int getVersionCode(Context context) {
        return AppUtils.getAppVersionCode(context.getPackageName());
    }

    public static String getLinkUrl() {
        return AppSettings.getUrl();
    }
}
