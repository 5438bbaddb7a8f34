package crypto;

import android.util.Base64;

import com.blankj.utilcode.util.EncryptUtils;

import java.nio.charset.StandardCharsets;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/** Text encoding and request signing, a buffered sink, and the guard against double taps. */
public final class CryptoUtil {

    private static long lastClick;

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Marks a code's content as the app's own account data. */
    public static String getPrefix() {
        return "account:";
    }

    /** True when this tap comes within 500 ms of the last one that was let through. */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static boolean isAvailable() {
        return !isFastClick();
    }

    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The MD5 of the timestamp sent beside it. */
    public static String sign(String time) {
        return EncryptUtils.encryptMD5ToString(time);
    }

    public static BufferedSink buffer(Sink sink) {
        return Okio.buffer(sink);
    }
}
