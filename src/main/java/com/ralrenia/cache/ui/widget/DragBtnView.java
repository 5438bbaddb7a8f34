/*
 * A text view the user can drag around the screen, which moves by changing its translation. A
 * touch that never moves past the system touch slop still goes through the normal click handling.
 */
package com.ralrenia.cache.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/** A floating text button the user can drag; a tap without dragging clicks it. */
public final class DragBtnView extends AppCompatTextView {
    private float downX;
    private float downY;
    private boolean dragged;

    public DragBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Stores the finger's position minus the current offset, so a later raw position minus
            // this gives the new offset directly and the same point of the view stays under the
            // finger.
            downX = event.getRawX() - getTranslationX();
            downY = event.getRawY() - getTranslationY();
            dragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX() - downX;
            float y = event.getRawY() - downY;
            // Before a drag starts, this measures the distance from the down point; once dragging
            // has begun, every move is applied. setPressed(false) drops the pressed highlight.
            if (dragged || Math.hypot(x - getTranslationX(), y - getTranslationY()) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                dragged = true;
                setTranslationX(x);
                setTranslationY(y);
                setPressed(false);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP && dragged) {
            // The release that ends a drag is consumed here, so super never sees it and no click
            // fires.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
