package com.ralrenia.cache.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * The app's activity base: status bar styling, the shared toolbar (back, title) and a view cache.
 */
public class BaseActivity extends RxAppCompatActivity {

    private final SparseArray<View> cachedViews = new SparseArray<>();

    public void initImmersionBar(View titleBar) {
        ImmersionBar.with(this).titleBar(titleBar).statusBarDarkFont(true).init();
    }

    /** Styles the bar over the shared toolbar, whose back button finishes the screen. */
    public void initToolbarStatus() {
        initImmersionBar(findViewById(R.id.toolbar));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    public void setToolBarTitle(String title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }

    public View _$_findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }
}
