package com.ralrenia.cache.dialog;

import android.content.Context;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** Tells the user the content needs VIP; the button runs the listener, or opens the VIP purchase without one. */
public final class VipPayTipsDialog extends CommonDialog {
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public VipPayTipsDialog(Context context, String message) {
        super(context, message);
        confirmText.setOnClickListener(new ClickDispatcher(5, this));
    }
}
