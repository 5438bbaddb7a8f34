/*
 * Holds a tag group row whose VideoTag children expand under it in a BaseRecyclerViewAdapterHelper
 * expandable list. As a MultiItemEntity it reports its item type, which is 0 unless setItemType
 * changes it. It also carries the group title, the tag list and a selected count that has a setter
 * but no getter.
 */
package com.ralrenia.cache.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** A tag group (item type 0) whose VideoTags expand under it. */
public final class MoviesTag extends AbstractExpandableItem<VideoTag> implements MultiItemEntity {
    private List<VideoTag> tag_list;
    private int itemType;
    private int selectedCount;

    public List<VideoTag> getTag_list() {
        return tag_list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    /**
     * Holds the group heading shown on the row.
     */
    private String title;

    public String getTitle() {
        return title;
    }
}
