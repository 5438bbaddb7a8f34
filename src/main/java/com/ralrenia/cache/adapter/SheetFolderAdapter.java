/*
 * Binds SheetFolder rows to item_sheet with the folder name and a check box bound to isCheck().
 */
package com.ralrenia.cache.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.SheetFolder;

/** Rows of collection folders; while canUpdate (edit mode) each row shows its check box. */
public final class SheetFolderAdapter extends BaseQuickAdapter<SheetFolder, BaseViewHolder> {
    public boolean canUpdate;

    public SheetFolderAdapter() {
        super(R.layout.item_sheet);
    }

    /**
     * Only stores the flag; rows already drawn keep their old check box visibility until the
     * adapter is refreshed.
     */
    public void setCanUpdate(boolean canUpdate) {
        this.canUpdate = canUpdate;
    }

    @Override
    protected void convert(BaseViewHolder helper, SheetFolder item) {
        // canUpdate true shows the check box; false removes it from the layout.
        helper.setText(R.id.tv_title, item.getSheet_name()).setGone(R.id.cb_check, canUpdate);
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isCheck());
    }
}
