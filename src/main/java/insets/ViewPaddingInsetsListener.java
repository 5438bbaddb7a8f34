/*
 * Adds the system window insets to a view's relative padding. The bottom inset goes to bottom, and
 * the left and right insets are mapped to start and end by layout direction. Top is left as given,
 * and the insets are returned unchanged.
 */
package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import compat.ViewSupport;

public final class ViewPaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding relativePadding) {
        relativePadding.bottom += insets.getSystemWindowInsetBottom();
        // Layout direction 1 is right-to-left
        boolean isRtl = ViewSupport.LayoutHelper.getLayoutDirection(view) == 1;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // In RTL with left 0 and right 24, start grows by 24 and end by 0; in LTR the same insets
        // grow end by 24.
        relativePadding.start += isRtl ? right : left;
        relativePadding.end += isRtl ? left : right;
        ViewSupport.LayoutHelper.setPaddingRelative(view, relativePadding.start, relativePadding.top, relativePadding.end, relativePadding.bottom);
        return insets;
    }
}
