package cache;

import com.ralrenia.cache.utils.PreferenceUtils;

/** The user's locally cached data, one text value; a new sign-in clears it with "". */
public final class LocalCache {

    public static void put(String value) {
        PreferenceUtils.put(value, "local_cache");
    }
}
