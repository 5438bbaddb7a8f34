/*
 * Wires the function page's entries to their handlers. Product, folder and refresh go to numbered
 * listener kinds, watch history goes to NavigationClickListener 7, stars go to the
 * "/star/starList" route, and tags start TagActivityNew directly. The hot tag list is requested
 * once per onCreate, and its answer goes to FunctionHotTagsCallback, which is given this activity.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiService2;
import app.ui.comment.ClickDispatcher;
import app.ui.recharge.NavigationClickListener;
import app.util.MiscUtils;

/** Function page: links to producers, stars, tags, folders and watch history, plus the hot tag cloud. */
public final class FunctionActivity extends BaseActivity {
    public static final int staticMarker = 0;
    public static final int classInitMarker = 0;

    public ListEntity<VideoTag> hotTagEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function);
        initToolbarStatus();
        findViewById(R.id.tv_product).setOnClickListener(new KindClickListener(13, this));
        findViewById(R.id.tv_folder).setOnClickListener(new ClickDispatcher(16, this));
        findViewById(R.id.tv_history).setOnClickListener(new NavigationClickListener(7));
        findViewById(R.id.tv_refresh).setOnClickListener(new SharedClickListener(23, this));
        findViewById(R.id.tv_star).setOnClickListener(v -> MiscUtils.navigateTo("/star/starList"));
        findViewById(R.id.tv_tag).setOnClickListener(v -> startActivity(new Intent(this, TagActivityNew.class)));
        // Nothing is cached here, so a re-created page asks for the hot tags again.
        ApiService2.getInstance().getHotKeywords()
                .compose(new ApiTransformer(this))
                .subscribe(new FunctionHotTagsCallback(this));
    }
}
