/*
 * Binds filter option strings; one selectedPosition index, not a per-item flag, decides which row
 * is highlighted.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;

/** One filter option per row of the stars drawer; the option at selectedPosition shows selected. */
public final class StarFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public int selectedPosition;

    public StarFilterAdapter() {
        super(R.layout.item_star_filter);
    }

    public void select(int position) {
        // A full refresh is needed because both the old and the new selected rows must be redrawn.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title, item);
        // A position outside the list, such as -1, highlights no row.
        helper.getView(R.id.tv_title).setBackgroundResource(helper.getAdapterPosition() == selectedPosition
                ? R.drawable.shape_btn_light : R.drawable.shape_btn_normal);
    }
}
