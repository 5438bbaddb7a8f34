/*
 * Holds a history or download movie's id, title and cover, plus a selection flag for list editing
 * and a download task entity attached at run time.
 */
package com.ralrenia.cache.bean;

import com.arialyy.aria.core.common.AbsEntity;

/** A movie of the browse history or the download list. */
public final class CacheMovie {
    private String id;
    private String title;
    private String cover;
    private boolean selected;
    /**
     * Marked transient, so Gson neither reads nor writes it; it is filled only through setEntity.
     */
    private transient AbsEntity entity;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public AbsEntity getEntity() {
        return entity;
    }

    public void setEntity(AbsEntity entity) {
        this.entity = entity;
    }
}
