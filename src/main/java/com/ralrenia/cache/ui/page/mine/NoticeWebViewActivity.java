package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;
import android.webkit.WebView;

import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

/** Shows a message or notice: extra "title" in the toolbar, extra "text" as HTML. */
public final class NoticeWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_web);
        initToolbarStatus();
        setToolBarTitle(getIntent().getStringExtra("title"));
        ((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, getIntent().getStringExtra("text"), "text/html", "utf-8", null);
    }
}
