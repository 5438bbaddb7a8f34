package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.core.os.BundleKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.ralrenia.cache.bean.Auth;

import kotlin.Pair;

/** Small app helpers: route navigation (ARouter), clipboard, device id, text check, and the signed-in Auth. */
public final class MiscUtils {

    public static Auth auth;

    /** Opens a route; params are key, value, key, value... and go into the extras by their type. */
    @SuppressWarnings("unchecked")
    public static void navigateTo(String path, Object... params) {
        Pair<String, Object>[] extras = new Pair[params.length / 2];
        for (int i = 0; i < extras.length; i++) {
            extras[i] = new Pair<>((String) params[2 * i], params[2 * i + 1]);
        }
        ARouter.getInstance().build(path).with(BundleKt.bundleOf(extras)).navigation();
    }

    public static void navigateWithParam(String path, Object... params) {
        navigateTo(path, params);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    /**
     * True when every character of the text lies in XML's character ranges; the search box refuses
     * other text, such as an emoji's surrogate pair.
     */
    public static boolean isValidXmlText(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean xmlChar = c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD);
            if (!xmlChar) {
                return false;
            }
        }
        return true;
    }
}
