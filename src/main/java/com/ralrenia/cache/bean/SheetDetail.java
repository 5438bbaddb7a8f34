/*
 * Holds a collection folder's videos, each with its id, title and a local check flag. Gson fills
 * the list; the check flag comes from the JSON if present and otherwise is set by the page.
 */
package com.ralrenia.cache.bean;

/** A collection folder's videos. */
public final class SheetDetail {
    private java.util.List<VideoSheet> list;

    public java.util.List<VideoSheet> getList() {
        return list;
    }

    /** A video in a folder. */
    public static final class VideoSheet {
        private String id;
        private String title;
        /**
         * Defaults to false when the JSON has no check key.
         */
        private boolean check;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Marks the video as chosen on this object only.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
