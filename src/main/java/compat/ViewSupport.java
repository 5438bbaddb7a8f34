package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * ViewCompat's layout-direction and relative-padding calls, under the name the insets listener uses.
 */
public final class ViewSupport {

    public static final class LayoutHelper {

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
