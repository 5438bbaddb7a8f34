package com.ralrenia.cache.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.player.app.R;

import app.ui.comment.ClickDispatcher;

/** A message with one button, which closes the dialog; subclasses give the button their own handler. */
public class CommonDialog extends Dialog {
    public final TextView confirmText;

    public CommonDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        confirmText = findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(new ClickDispatcher(5, this));
    }
}
