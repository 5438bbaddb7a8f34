/*
 * Maps the app settings answer through Gson: a pay contact, a link, home channels, marquee
 * notices, a turntable, placards and a pop-up ad. Nested MarqueeData and CategoryHome wrap the
 * notice lists and the channel list. Gson leaves any field null when its JSON key is missing, so
 * callers of every getter here, and of the nested ones, must allow for null.
 */
package com.ralrenia.cache.bean;

import java.util.List;

/** App settings of /api/app/getConfigV1. */
public final class ConfigEntity {
    private String payqq;
    private String link;
    private CategoryHome categoryHome;

    public CategoryHome getCategoryHome() {
        return categoryHome;
    }
    private MarqueeData marqueeData;
    private Turntable turntable;
    private List<SystemPlacard> placards;
    private AdDataItem pop;

    public AdDataItem getPop() {
        return pop;
    }

    public Turntable getTurntable() {
        return turntable;
    }

    public List<SystemPlacard> getPlacards() {
        return placards;
    }

    public String getLink() {
        return link;
    }

    public String getPayqq() {
        return payqq;
    }

    public MarqueeData getMarqueeData() {
        return marqueeData;
    }

    /** The marquee notices: long ones (also sent as AdMsgEvent) and short ones. */
    public static final class MarqueeData {
        /**
         * The JSON key long is a Java keyword and cannot be a field name, so SerializedName maps
         * it to longList; short below is handled the same way.
         */
        @com.google.gson.annotations.SerializedName("long")
        private List<com.ralrenia.cache.dc.MarqueeDataItem> longList;
        @com.google.gson.annotations.SerializedName("short")
        private List<com.ralrenia.cache.dc.MarqueeDataItem> shortList;

        public List<com.ralrenia.cache.dc.MarqueeDataItem> getLong() {
            return longList;
        }

        public List<com.ralrenia.cache.dc.MarqueeDataItem> getShort() {
            return shortList;
        }
    }

    /** The home channels. */
    public static final class CategoryHome {
        /**
         * Category compares by id, so callers can sort this list into channel order.
         */
        private List<Category> list;

        public List<Category> getList() {
            return list;
        }
    }
}
