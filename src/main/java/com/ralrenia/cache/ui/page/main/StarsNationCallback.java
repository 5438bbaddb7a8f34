/*
 * Replaces StarsActivity's nation list with the server's. When the nation adapter exists it
 * receives the nation titles in the same order, so an adapter position points to the same Nation
 * whose id StarsClickListener reads as the selected nation.
 */
package com.ralrenia.cache.ui.page.main;

import kotlin.collections.CollectionsKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Nation;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class StarsNationCallback extends ApiCallback<ListEntity<Nation>> {

    public final StarsActivity activity;

    public StarsNationCallback(StarsActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(ListEntity<Nation> listEntity) {
        ListEntity<Nation> nationListEntity = listEntity;
        // A null list leaves the earlier nations and adapter data untouched, while an empty list
        // clears the nations and empties the adapter.
        if (nationListEntity.getList() != null) {
            StarsActivity starsActivity = this.activity;
            // Clearing before addAll keeps entries from an earlier response out of nations.
            starsActivity.nations.clear();
            starsActivity.nations.addAll(nationListEntity.getList());
            BaseQuickAdapter baseQuickAdapter = starsActivity.nationAdapter;
            if (baseQuickAdapter != null) {
                // The adapter shows the nation titles
                ArrayList<Nation> arrayList = starsActivity.nations;
                ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator<Nation> it = arrayList.iterator();
                while (it.hasNext()) {
                    titles.add(((Nation) it.next()).getTitle());
                }
                baseQuickAdapter.setNewData(titles);
            }
        }
    }
}
