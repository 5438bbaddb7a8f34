/*
 * b snapshots a view's padding into a c_2 and hands the b_2 callback a fresh copy of it on every
 * insets pass, so callbacks always compute from the original padding. d finds the content
 * ViewGroup under a view's root, and e wraps that group in a GroupOverlay. The other methods are
 * stateless lookups and conversions for the soft keyboard, layout direction, screen offsets, dp
 * units and tint mode codes.
 */
package com.google.android.material.internal;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchBar;

import java.util.WeakHashMap;

import overlay.GroupOverlay;
import viewcompat.InsetsController;
import viewcompat.InsetsListener;
import viewcompat.ViewState;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsData;

public final class ViewHelpers {

    /**
     * Holds four padding values as a, b, c, d in start, top, end, bottom order; the fields are
     * public and mutable.
     */
    public static final class c_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public c_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }

        /**
         * Copies all four values, so changes to the copy leave the source untouched.
         */
        public c_2(c_2 padding) {
            this.a = padding.a;
            this.b = padding.b;
            this.c = padding.c;
            this.d = padding.d;
        }
    }

    /**
     * Callback for b: it gets the view, the insets and a padding copy it may change freely, and
     * returns the insets to hand on.
     */
    public interface b_2 {
        WindowInsetsData f(View view, WindowInsetsData insets, c_2 padding);
    }

    // Hands the listener a fresh copy of the view's initial relative padding on every insets pass,
    // and requests insets now or once the view gets attached.
    public static void b(View view, final b_2 listener) {
        WeakHashMap<View, ViewState> viewStates = ViewSupport.viewStates;
        int start = ViewSupport.Layout.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int end = ViewSupport.Layout.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        final c_2 initialPadding = new c_2(start, paddingTop, end, paddingBottom);
        ViewSupport.Insets.setOnApplyInsetsListener(view, new InsetsListener() {
            @Override
            public final WindowInsetsData onApplyInsets(View insetsView, WindowInsetsData insets) {
                // A new copy is made on each pass. A callback that adds an inset to the padding it
                // gets starts from the same base next time, instead of adding the inset twice.
                c_2 padding = new c_2(initialPadding);
                return listener.f(insetsView, insets, padding);
            }
        });
        // A detached view has no window to dispatch insets from. RequestInsetsOnAttach delays the request until
        // attach and then removes itself.
        if (ViewSupport.Attach.isAttachedToWindow(view)) {
            ViewSupport.InsetsRequest.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new RequestInsetsOnAttach());
        }
    }

    /**
     * Returns null when d finds no container; otherwise builds a new overlay on each call, and
     * none is cached.
     */
    public static GroupOverlay e(View view) {
        ViewGroup contentGroup = d(view);
        if (contentGroup == null) {
            return null;
        }
        return new GroupOverlay(contentGroup);
    }

    /**
     * With useController set and a non-null controller, hides the keyboard through the controller
     * and returns. Otherwise falls back to InputMethodManager with the view's window token and
     * flags 0; a missing service leaves the keyboard as it is.
     */
    public static void f(View view, boolean useController) {
        if (useController) {
            InsetsController controller = ViewSupport.getInsetsController(view);
            if (controller != null) {
                controller.impl.hide();
                return;
            }
        }
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean g(View view) {
        WeakHashMap<View, ViewState> viewStates = ViewSupport.viewStates;
        // 1 is View.LAYOUT_DIRECTION_RTL, so only a right-to-left direction returns true.
        return ViewSupport.Layout.getLayoutDirection(view) == 1;
    }

    public static Rect a(View view, SearchBar searchBar) {
        int[] barLocation = new int[2];
        searchBar.getLocationOnScreen(barLocation);
        int barX = barLocation[0];
        int barY = barLocation[1];
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        // Subtracts the two screen positions to get the bar's offset inside view. For example, a
        // bar at (40, 200), a view at (0, 80) and a 300 by 56 bar give Rect(40, 120, 340, 176).
        int left = barX - viewLocation[0];
        int top = barY - viewLocation[1];
        return new Rect(left, top, searchBar.getWidth() + left, searchBar.getHeight() + top);
    }

    public static float c(Context context, int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times density; 8 dp at
        // density 2.0 gives 16.0 px.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    public static ViewGroup d(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        // Without a content view, the root itself is the fallback, but only when it is a ViewGroup
        // and is not the view passed in.
        if (rootView == view || !(rootView instanceof ViewGroup)) {
            return null;
        }
        return (ViewGroup) rootView;
    }

    // Maps a tint mode attribute value to its PorterDuff mode, falling back to the given default.
    public static PorterDuff.Mode h(int value, PorterDuff.Mode mode) {
        if (value == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (value == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (value == 9) {
            return PorterDuff.Mode.SRC_ATOP;
        }
        switch (value) {
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            // Any other code, such as 0 or an unknown value, returns the caller's default
            // unchanged.
            default:
                return mode;
        }
    }
}
