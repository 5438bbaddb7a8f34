// Stand-in for appcompat's TooltipCompatHandler under its R8 name: c(fromTouch) shows the anchor's tooltip.
package androidx.appcompat.widget;

import android.view.View;

public final class x0 {
    public final View a;
    public final CharSequence b;

    public x0(View anchor, CharSequence tooltipText) {
        this.a = anchor;
        this.b = tooltipText;
    }

    public void c(boolean fromTouch) {
        if (a.isAttachedToWindow()) {
            new TooltipPopup(a.getContext()).show(a, a.getWidth() / 2, a.getHeight() / 2, fromTouch, b);
        }
    }
}
