/*
 * Shows one promotion from its launching intent: the "title" extra becomes the toolbar title,
 * "content" fills the body, and the immersion bar is applied around this layout's own toolbar.
 */
package com.ralrenia.cache.ui.page.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

/** One promotion (extras "title", "content"); back closes it (SharedClickListener kind 17). */
public final class WelfareDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_detail);
        initImmersionBar(findViewById(R.id.toolbar));
        setToolBarTitle(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("content"));
        findViewById(R.id.iv_back).setOnClickListener(new SharedClickListener(17, this));
    }
}
