package app.ui.callback;

import com.ralrenia.cache.bean.AdDataItem;
import com.ralrenia.cache.bean.AppVersion;
import com.ralrenia.cache.bean.SystemPlacard;

import java.util.List;

/**
 * Receives three kinds of loaded data to display: one ad item, an app version and a list of system
 * placards.
 */
public interface HomeDataCallback {

    void showAdItem(AdDataItem adDataItem);

    void showAppVersion(AppVersion appVersion);

    void showSystemPlacards(List<SystemPlacard> systemPlacards);
}
