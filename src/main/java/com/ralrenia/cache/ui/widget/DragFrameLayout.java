/*
 * A frame that takes every touch for itself and moves its own translation as the finger moves. A
 * gesture that never exceeds the touch slop ends in performClick on release, and a drag does not.
 */
package com.ralrenia.cache.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** A floating button that follows the finger; a touch that does not move is a click. */
public class DragFrameLayout extends FrameLayout {

    private float downX;
    private float downY;
    private boolean dragging;

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every touch means child views never receive one, so a click on the frame is
        // the only click.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // Returning true on down is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    // Resetting the reference point makes each move add only the distance since
                    // the previous event: moves of 5 and then 3 pixels add 5 and then 3, not 5 and
                    // then 8.
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            // Other actions, cancel among them, go to the frame's default handling.
            default:
                return super.onTouchEvent(event);
        }
    }
}
