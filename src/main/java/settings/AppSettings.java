package settings;

import com.ralrenia.cache.bean.ConfigEntity;

import config.AppConfig;

/** Settings the site config gives the app. */
public final class AppSettings {

    /** The site's own link from the config, or null before the config has loaded. */
    public static String getUrl() {
        ConfigEntity config = AppConfig.getConfig();
        return config == null ? null : config.getLink();
    }
}
