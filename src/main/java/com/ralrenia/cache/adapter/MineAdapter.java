/*
 * Binds each MineBean menu entry to an item_mine_menu row, reading its title and icon fields
 * directly.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.MineBean;

import java.util.List;

/** The Mine tab's list menu: icon and title per row. */
public final class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {

    public MineAdapter(List<MineBean> data) {
        super(R.layout.item_mine_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setText(R.id.tv_title, item.title);
        // icon is used as a drawable resource id, so it must hold a valid resource reference.
        helper.<android.widget.ImageView>getView(R.id.iv_icon).setImageResource(item.icon);
    }
}
