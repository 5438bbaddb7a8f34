package textutil;

import com.blankj.utilcode.util.SPUtils;

/** Stores a tracking value (e.g. page_source) in SPUtils' default store; returns the store so puts can chain. */
public final class TextUtils2 {

    public static SPUtils put(String key, String value, boolean commit) {
        SPUtils store = SPUtils.getInstance();
        store.put(key, value, commit);
        return store;
    }
}
