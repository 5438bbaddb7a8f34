package com.ralrenia.cache.dialog.base;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/** A BaseDialog that sits at the bottom of the screen, full width. */
public abstract class BaseSheetDialog extends BaseDialog {

    @Override
    public void setWindowAttributes(Window window) {
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
