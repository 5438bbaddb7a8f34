package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.listener.SheetClickListener;
import app.ui.comment.ClickDispatcher;

/** Settings: the app version; ten taps on it show the channel, twenty on the title the debug info; the channel can be set. */
public class SettingsActivity extends BaseActivity {
    public int clickCount;
    public int debugClickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.sys_setting));
        ((TextView) findViewById(R.id.tv_version)).setText("V" + AppUtils.getAppVersionName());
        findViewById(R.id.tv_version).setOnClickListener(new ClickDispatcher(23, this));
        findViewById(R.id.toolbar_title).setOnClickListener(new SharedClickListener(27, this));
        findViewById(R.id.btn_save_channel).setOnClickListener(new SheetClickListener(2, this));
    }
}
