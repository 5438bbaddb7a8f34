package com.ralrenia.cache.ui.page.dialogAct;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.player.app.R;

/** A dialog-like screen: the extras' title and hint, and one button that closes it. */
public class HintDialog1BtnActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hint_dialog_1btn);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_hint)).setText(getIntent().getStringExtra("hint"));
        findViewById(R.id.btn_ok).setOnClickListener(v -> finish());
    }
}
