/*
 * Receives the nation list from an API call for ProductListActivity, marks the first nation as
 * checked and hands the list to the activity's nation adapter.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;

import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Nation;

import java.util.List;

import api.ApiCallback;

public final class NationListCallback extends ApiCallback {

    public final ProductListActivity activity;

    public NationListCallback(ProductListActivity activity, Activity hostActivity) {
        super(hostActivity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        List<Nation> list = ((ListEntity) obj).getList();
        // An empty list leaves the adapter's current nations in place, and no nation gets checked.
        if (!list.isEmpty()) {
            list.get(0).setCheck(true);
            this.activity.nationAdapter.nations = list;
        }
    }

}
