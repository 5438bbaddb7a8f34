package com.ralrenia.cache.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/** Formats an amount of money. */
public final class MoneyFormatUtils {

    /** Rounds to two decimals; fixed keeps both decimals ("12.50"), otherwise trailing zeros go ("12.5"). */
    public static String format(boolean fixed, double amount) {
        DecimalFormat format = new DecimalFormat(fixed ? "0.00" : "0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(amount);
    }
}
