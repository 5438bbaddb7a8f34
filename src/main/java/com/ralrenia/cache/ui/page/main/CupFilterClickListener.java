/*
 * Forwards a tapped row's position to the StarFilterAdapter given at construction and ignores the
 * adapter passed into onItemClick.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.adapter.StarFilterAdapter;

/** Kind 5: a tap on StarsActivity's cup filter selects that row. */
public final class CupFilterClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StarFilterAdapter adapter;

    public CupFilterClickListener(int kind, StarFilterAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        adapter.select(position);
    }
}
