/*
 * Reuses the one-button hint layout with a fixed "联系客服" title and the "hint" extra as its text.
 * The content root gets KindTouchListener kind 2 and the OK button gets SharedClickListener kind
 * 19.
 */
package com.ralrenia.cache.ui.page.dialogAct;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.search.KindTouchListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

/** The customer service notice (extra "hint") as a dialog; a touch anywhere or its button closes it. */
public final class CustomerServiceDialogActivity extends BaseActivity {
    public static int staticMarker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_dialog_1btn);
        ((TextView) findViewById(R.id.tv_title)).setText("联系客服");
        ((TextView) findViewById(R.id.tv_hint)).setText(getIntent().getStringExtra("hint"));
        // android.R.id.content is the window's content frame, so this listener sits above the
        // inflated layout rather than on one of its views.
        findViewById(android.R.id.content).setOnTouchListener(new KindTouchListener(2, this));
        findViewById(R.id.btn_ok).setOnClickListener(new SharedClickListener(19, this));
    }
}
