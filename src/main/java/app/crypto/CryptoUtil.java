package app.crypto;

/** The double-tap guard under this package's name; crypto.CryptoUtil does the work. */
public final class CryptoUtil {

    public static boolean isFastClick() {
        return crypto.CryptoUtil.isFastClick();
    }

    public static boolean canClick() {
        return !crypto.CryptoUtil.isFastClick();
    }
}
