/*
 * Binds MineBean entries to item_top_menu cells; the unread dot shows on the message-type entry
 * alone while hasUnread is true.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.MineBean;

import java.util.List;

import menu.TopMenuProvider;

/** The Mine tab's top icons; the message icon wears a dot while hasUnread. */
public final class TopMenuAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    public boolean hasUnread;

    public TopMenuAdapter(List<MineBean> data, boolean hasUnread) {
        super(R.layout.item_top_menu, data);
        // hasUnread is read only while binding, so changing it later needs an adapter refresh.
        this.hasUnread = hasUnread;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        // setVisible hides the dot as INVISIBLE rather than GONE, keeping the cell's layout
        // steady.
        helper.setText(R.id.tv_title, item.title)
                .setVisible(R.id.iv_dot, hasUnread && item.type == TopMenuProvider.TYPE_MESSAGE);
        helper.<android.widget.ImageView>getView(R.id.iv_icon).setImageResource(item.icon);
    }
}
