package common;

/** The fast-repeat-tap check under the name its callers use. */
public final class CryptoUtilHolder {

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }
}
