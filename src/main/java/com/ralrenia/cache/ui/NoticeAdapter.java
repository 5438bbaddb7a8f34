/*
 * Binds message items to item_notice rows; BaseQuickAdapter calls convert once for each row it
 * shows.
 */
package com.ralrenia.cache.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.MessageItemDataModel;

import java.util.List;

/** Rows of the message and notice lists: title, time and an unread dot. */
public final class NoticeAdapter extends BaseQuickAdapter<MessageItemDataModel, BaseViewHolder> {

    public NoticeAdapter(List<MessageItemDataModel> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemDataModel item) {
        // The dot shows only when is_read is 0, and any other value hides it.
        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so a hidden dot keeps
        // its space in the row.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreate_time())
                .setVisible(R.id.iv_dot, item.getIs_read() == 0);
    }
}
