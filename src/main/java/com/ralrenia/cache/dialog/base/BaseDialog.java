/*
 * Template for dialog fragments. Subclasses give the layout id and the window setup, and may
 * override the theme and the cancel rule. onCreate applies the theme and the cancel rule,
 * onCreateView inflates the layout, and onStart configures the window once the dialog exists.
 */
package com.ralrenia.cache.dialog.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment built from its layout, with its own style, cancel rule and window setup. */
public abstract class BaseDialog extends DialogFragment implements popup.PopupDialog {

    public abstract int getLayoutId();

    public abstract void setWindowAttributes(Window window);

    public int getDialogStyle() {
        return 0;
    }

    public boolean canCancel() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 makes DialogFragment pick its default theme unless getDialogStyle is overridden.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        setCancelable(canCancel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then; getDialog can still be
        // null during onCreate.
        setWindowAttributes(getDialog().getWindow());
    }

    public View findViewById(int id) {
        // Works only once onCreateView has returned a view; getView is null before that and after
        // the view is destroyed.
        return getView().findViewById(id);
    }
}
