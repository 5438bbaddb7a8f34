/*
 * Grid span rule for TagActivityNew: tagAdapter items of view type 1 take one span, and all others
 * take the full span count.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class TagSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TagActivityNew activity;
    public final GridLayoutManager layoutManager;

    public TagSpanSizeLookup(TagActivityNew activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        BaseQuickAdapter tagAdapter = this.activity.tagAdapter;
        // tagAdapter is not null-checked here, so it must be set before the grid lays out.
        return tagAdapter.getItemViewType(position) == 1 ? 1 : this.layoutManager.getSpanCount();
    }
}
