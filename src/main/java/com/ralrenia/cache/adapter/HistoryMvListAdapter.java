/*
 * Binds watched CacheMovie rows to item_sheet with the title and a selection check box.
 */
package com.ralrenia.cache.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.CacheMovie;

/** Rows of watched movies; in editMode each row shows whether it is selected. */
public final class HistoryMvListAdapter extends BaseQuickAdapter<CacheMovie, BaseViewHolder> {
    public boolean editMode;

    public HistoryMvListAdapter() {
        super(R.layout.item_sheet);
    }

    @Override
    protected void convert(BaseViewHolder helper, CacheMovie item) {
        // editMode shows the check box and is read only while binding, so toggling it needs an
        // adapter refresh; the checked state comes from isSelected().
        helper.setText(R.id.tv_title, item.getTitle()).setGone(R.id.cb_check, editMode);
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isSelected());
    }
}
