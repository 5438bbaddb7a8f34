/*
 * Subclasses override initView, run on each view creation, and onFirstLoad, run once on the first
 * resume; the loaded flag outlives view recreation, so the data load is not repeated.
 */
package com.ralrenia.cache.base;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Sets up its views when created and loads its data the first time it is shown.
 */
public class LazyFragment extends ImmersionBaseFragment {

    private boolean loaded;
    private final SparseArray<View> cachedViews = new SparseArray<>();

    public void initView() {
    }

    public void onFirstLoad() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cache is cleared because a new view hierarchy replaces the views it held.
        cachedViews.clear();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onFirstLoad();
        }
    }

    public View _$_findCachedViewById(int id) {
        View view = cachedViews.get(id);
        // Before a view exists, null is returned and nothing is cached.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }
}
