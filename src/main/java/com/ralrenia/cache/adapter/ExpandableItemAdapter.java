/*
 * Shows one flat list mixing group headers and tags; each item's getItemType picks the layout, 0
 * for item_tag_group and 1 for item_tag, and only tag chips send child clicks.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.player.app.R;
import com.ralrenia.cache.bean.MoviesTag;
import com.ralrenia.cache.bean.VideoTag;

import java.util.List;

/** Tag picker: group headers (MoviesTag, type 0) with their tags (VideoTag, type 1) listed under them. */
public final class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    @SuppressWarnings("unchecked")
    public ExpandableItemAdapter(List<? extends MultiItemEntity> data) {
        // The cast lets a list typed to any MultiItemEntity subtype be passed in without copying
        // it.
        super((List<MultiItemEntity>) data);
        addItemType(0, R.layout.item_tag_group);
        addItemType(1, R.layout.item_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item instanceof MoviesTag) {
            helper.setText(R.id.tv_title, ((MoviesTag) item).getTitle());
        } else {
            VideoTag tag = (VideoTag) item;
            helper.setText(R.id.tv_tag, tag.getTitle()).addOnClickListener(R.id.tv_tag);
            helper.getView(R.id.tv_tag).setSelected(tag.isSelected());
        }
    }
}
