/*
 * Requests an insets pass for a view once it is attached to a window, then stops listening to that
 * view.
 */
package com.google.android.material.internal;

import android.view.View;

import java.util.WeakHashMap;

import viewcompat.ViewState;
import viewcompat.ViewSupport;

public final class RequestInsetsOnAttach implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removal comes first so the request is one-shot; later re-attaches do not trigger another
        // request.
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap<View, ViewState> viewStates = ViewSupport.viewStates;
        ViewSupport.InsetsRequest.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
