/*
 * Shows a tag-picking screen. onCreate sets the layout, wires the finish, commit and reset
 * buttons, switches the immersion bar to non-fullscreen, and requests the tag list, whose reply
 * goes to TagListCallback. onCreate does not touch the tags list or tagAdapter.
 */
package com.ralrenia.cache.ui.page.main;

import com.gyf.immersionbar.ImmersionBar;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.ExpandableItemAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.utils.ApiTransformer;
import com.app.main.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import api.ApiService2;

public final class TagActivityNew extends BaseActivity {

    public static final int defaultCode = 0;
    public ExpandableItemAdapter tagAdapter;
    public final LinkedHashMap cachedViews = new LinkedHashMap();
    public final ArrayList<VideoTag> tags = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        ((TextView) _$_findCachedViewById(R$id.btnFinish)).setOnClickListener(new ClickDispatcher(21, this));

        ((Button) _$_findCachedViewById(R$id.btnCommit)).setOnClickListener(new MovieListClickListener(28, this));

        ((Button) _$_findCachedViewById(R$id.btnReset)).setOnClickListener(new com.google.android.material.search.KindClickListener(16, this));

        ImmersionBar systemBar = ImmersionBar.with(this);
        // fullScreen is set on the bar params before init, because init applies the settings held
        // at that moment.
        systemBar.getBarParams().fullScreen = false;
        systemBar.init();

        // Requested last, after the buttons are wired. No route injection happens in this
        // activity, so the request takes no extras.
        ApiService2.getInstance().getTag()
                .compose(new ApiTransformer(this))
                .subscribe(new TagListCallback(this));
    }

    /**
     * Id-keyed view cache. Only views that are found are stored; a missing id is looked up again
     * on each call.
     */
    public final View _$_findCachedViewById(int i) {
        View view = (View) cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cachedViews.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
