package com.ralrenia.cache.base;

import android.app.ProgressDialog;
import android.view.View;

/**
 * An activity with a loading dialog and a retry hook for its error page.
 */
public class AppActivity extends BaseActivity {

    private ProgressDialog loading;

    public void showLoading() {
        if (loading == null) {
            loading = ProgressDialog.show(this, null, "加载中...", true, false);
        }
    }

    public void hideLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void onReload(View v) {
        recreate();
    }
}
