/*
 * Binds VideoTag items to item_tag chips; the selected state is reset from isSelected() on every
 * bind, so the owner changes isSelected and refreshes to restyle a chip.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.VideoTag;

import java.util.List;

/** Tag cloud chips; a selected tag is drawn highlighted. */
public final class SearchTagAdapter extends BaseQuickAdapter<VideoTag, BaseViewHolder> {

    public SearchTagAdapter(List<VideoTag> data) {
        super(R.layout.item_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoTag item) {
        helper.setText(R.id.tv_tag, item.getTitle());
        helper.getView(R.id.tv_tag).setSelected(item.isSelected());
    }
}
