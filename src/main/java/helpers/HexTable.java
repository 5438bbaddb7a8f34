package helpers;

/** Glide Util's hex digit table. */
public final class HexTable {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
