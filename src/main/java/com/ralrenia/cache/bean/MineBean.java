package com.ralrenia.cache.bean;

/** A menu entry: title, type, icon and item type. */
public final class MineBean {
    public final String title;
    public final int type;
    public final int icon;
    public final int itemType;

    public MineBean(String title, int type, int icon, int itemType) {
        this.title = title;
        this.type = type;
        this.icon = icon;
        this.itemType = itemType;
    }
}
