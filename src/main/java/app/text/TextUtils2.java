package app.text;

import com.blankj.utilcode.util.SPUtils;

/** Stores a tracking value; textutil.TextUtils2 does the work. */
public final class TextUtils2 {

    public static SPUtils put(String key, String value, boolean commit) {
        return textutil.TextUtils2.put(key, value, commit);
    }
}
