/*
 * Carries only the remaining view count for today, as a string.
 */
package com.ralrenia.cache.bean;

/** The user's view counts. */
public final class ViewTimes {
    private String re_today_view_times;

    public String getRe_today_view_times() {
        return re_today_view_times;
    }
}
