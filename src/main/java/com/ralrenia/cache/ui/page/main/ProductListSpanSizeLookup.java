/*
 * Sizes grid cells for ProductListFragment's adapter: items of view type 1 take one span, and
 * every other item spans the whole row.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ProductListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final com.ralrenia.cache.ui.fragment.ProductListFragment adapterHolder;
    public final GridLayoutManager layoutManager;

    public ProductListSpanSizeLookup(com.ralrenia.cache.ui.fragment.ProductListFragment adapterHolder, GridLayoutManager layoutManager) {
        this.adapterHolder = adapterHolder;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        BaseQuickAdapter adapter1 = this.adapterHolder.adapter;
        // With a span count of 3, type-1 items sit three to a row while any other type gets 3; a
        // null adapter also yields the full count.
        return adapter1 != null && adapter1.getItemViewType(position) == 1 ? 1 : this.layoutManager.getSpanCount();
    }
}
