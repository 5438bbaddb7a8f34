// Stand-in for LoadSir: a frame that holds the content view and swaps in page-state views, a tap on which asks for a reload
// (or does what a Transport set on the state's view has it do).
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {
    private final FrameLayout loadLayout;
    private final View successView;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> callbackViews = new HashMap<>();

    /** The frame takes the target's place (and layout params) in its parent, if it has one. */
    LoadService(View target, Callback.OnReloadListener onReloadListener) {
        this.successView = target;
        this.onReloadListener = onReloadListener;
        loadLayout = new FrameLayout(target.getContext());
        if (target.getLayoutParams() != null) {
            loadLayout.setLayoutParams(target.getLayoutParams());
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        show(successView);
    }

    public void showCallback(Class<? extends Callback> callback) {
        show(callbackView(callback));
    }

    /** Hands the state's view to transport to adjust. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), callbackView(callback));
        return this;
    }

    /** The state's view is built on first use from a new instance of the given class, hidden until shown. */
    private View callbackView(Class<? extends Callback> callback) {
        View view = callbackViews.get(callback);
        if (view == null) {
            try {
                view = callback.getDeclaredConstructor().newInstance().getRootView(loadLayout);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + callback.getName(), e);
            }
            view.setOnClickListener(onReloadListener::onReload);
            view.setVisibility(View.GONE);
            loadLayout.addView(view);
            callbackViews.put(callback, view);
        }
        return view;
    }

    private void show(View shown) {
        for (int i = 0; i < loadLayout.getChildCount(); i++) {
            View child = loadLayout.getChildAt(i);
            child.setVisibility(child == shown ? View.VISIBLE : View.GONE);
        }
    }
}
