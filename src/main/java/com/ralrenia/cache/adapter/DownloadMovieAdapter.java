/*
 * Binds CacheMovie rows to item_sheet; isEditMode is read only while binding, so the owner must
 * refresh the adapter after changing it.
 */
package com.ralrenia.cache.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.CacheMovie;

import java.util.List;

/** Rows of downloaded movies: title and done/downloading; in edit mode each row shows whether it is selected. */
public final class DownloadMovieAdapter extends BaseQuickAdapter<CacheMovie, BaseViewHolder> {
    public boolean isEditMode;

    public DownloadMovieAdapter(List<CacheMovie> data) {
        super(R.layout.item_sheet, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CacheMovie item) {
        // A movie counts as done only with an entity whose state is 1; a null entity or any other
        // state appends the downloading suffix.
        boolean done = item.getEntity() != null && item.getEntity().getState() == 1;
        helper.setText(R.id.tv_title, item.getTitle() + (done ? "" : "（下载中）")).setGone(R.id.cb_check, isEditMode);
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.isSelected());
    }
}
