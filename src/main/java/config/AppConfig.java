package config;

import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.ui.widget.MarqueeView;
import com.ralrenia.cache.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import app.marquee.MarqueeManager;
import http.BaseClient;
import json.JsonHelper;

/** The site config the app runs with (kept on PlayerApplication) and the settings read from it. */
public final class AppConfig {

    public static final Gson json = JsonHelper.GSON;

    public static void update(ConfigEntity config) {
        PlayerApplication.Companion.setSiteConfig(config);
    }

    public static ConfigEntity getConfig() {
        return PlayerApplication.Companion.getSiteConfig();
    }

    public static ConfigEntity.CategoryHome getCategoryHome() {
        ConfigEntity config = getConfig();
        return config == null ? null : config.getCategoryHome();
    }

    public static ConfigEntity.MarqueeData getMarqueeData() {
        ConfigEntity config = getConfig();
        return config == null ? null : config.getMarqueeData();
    }

    /** The home channels the user keeps, saved comma-joined under "myChannelIds"; callers add to it. */
    public static List<String> getMyChannelIds() {
        List<String> ids = new ArrayList<>();
        for (String id : ((String) PreferenceUtils.get("", "myChannelIds")).split(",")) {
            if (!id.isEmpty()) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** The API server the app talks to. */
    public static String getDomain() {
        return BaseClient.baseUrl(Utils.getApp());
    }

    /**
     * Scrolls the config's short notices through bulletinView; container stays hidden when there
     * are none. page names the asking page ("2" is Mine); every page shows the same notices.
     */
    public static void showBulletin(View container, View bulletinView, String page) {
        ConfigEntity.MarqueeData data = getMarqueeData();
        boolean shown = data != null && data.getShort() != null && !data.getShort().isEmpty();
        container.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            MarqueeManager.INSTANCE.startMarquee((MarqueeView) bulletinView, false);
        }
    }
}
