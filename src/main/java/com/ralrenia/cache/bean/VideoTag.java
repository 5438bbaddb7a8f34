/*
 * Selectable tag for a multi-type BaseQuickAdapter list; the adapter reads getItemType to choose
 * the row layout, and selected marks the chosen tags.
 */
package com.ralrenia.cache.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A tag; type 1 under a MoviesTag group. */
public final class VideoTag implements MultiItemEntity {
    private String id;
    private String title;
    private int type;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns type unchanged; it is 0 until setType is called, so set it before the tag reaches
     * the adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
