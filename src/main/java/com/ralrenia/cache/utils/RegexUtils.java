package com.ralrenia.cache.utils;

import java.util.regex.Pattern;

/** Text patterns the forms check. */
public final class RegexUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isMobile(String text) {
        return MOBILE.matcher(text).matches();
    }
}
