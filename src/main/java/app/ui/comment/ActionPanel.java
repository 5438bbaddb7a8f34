package app.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A panel whose tap shows or hides every child after its first (its actions). */
public final class ActionPanel extends LinearLayout {

    public ActionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatcher(2, this));
    }

    public static void handleClick(ActionPanel panel) {
        for (int i = 1; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            child.setVisibility(child.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
