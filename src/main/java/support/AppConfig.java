package support;

import com.ralrenia.cache.bean.ConfigEntity;

/** The site config; config.AppConfig holds it. */
public final class AppConfig {

    public static ConfigEntity getConfig() {
        return config.AppConfig.getConfig();
    }
}
