package com.ralrenia.cache.base;

import android.view.View;

/**
 * A lazy fragment whose error page retries through onReload.
 */
public class AppFragment extends LazyFragment {

    public void onReload(View v) {
        onFirstLoad();
    }
}
