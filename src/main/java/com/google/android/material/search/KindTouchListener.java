/*
 * Touch listener shared by several screens: the constructor stores a kind and a target, and
 * onTouch casts the target to the type that kind expects. Every case returns false, so the touch
 * is never consumed and the view's own handling still runs.
 */
package com.google.android.material.search;

import kotlin.jvm.internal.Intrinsics;
import android.view.MotionEvent;
import android.view.View;

import com.ralrenia.cache.ui.page.dialogAct.CustomerServiceDialogActivity;


// Touch handler whose action is chosen by the kind passed to the constructor.
public final class KindTouchListener implements View.OnTouchListener {
    public final int a;
    public final Object b;

    public KindTouchListener(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.a;
        Object obj = this.b;
        switch (kind) {
            case 0:
                SearchView searchView = (SearchView) obj;
                // Kind 0 clears focus and hides the keyboard only when the search view uses
                // adjust-nothing soft input mode.
                if (searchView.isAdjustNothingSoftInputMode()) {
                    searchView.clearFocusAndHideKeyboard();
                }
                return false;
            case 1:
                com.google.android.material.textfield.k_2 textFieldHelper = (com.google.android.material.textfield.k_2) obj;
                textFieldHelper.getClass();
                // Action 1 is MotionEvent.ACTION_UP, so the work runs once per finished tap.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - textFieldHelper.o;
                    boolean withinWindow = false;
                    // Taps 250 ms apart count as within the window and taps 400 ms apart do not; a
                    // negative gap also counts as outside.
                    if (elapsed >= 0 && elapsed <= 300) {
                        withinWindow = true;
                    }
                    // A tap outside 300 ms of the previous one clears the flag before u() runs.
                    if (!withinWindow) {
                        textFieldHelper.m = false;
                    }
                    textFieldHelper.u();
                    // m is set and o is restamped after u(), so the next tap is measured from this
                    // one.
                    textFieldHelper.m = true;
                    textFieldHelper.o = System.currentTimeMillis();
                }
                return false;
            default:
                // Any kind other than 0 and 1 finishes the customer service activity on every
                // touch action, including the first down event.
                CustomerServiceDialogActivity customerServiceDialogActivity = (CustomerServiceDialogActivity) obj;
                int customerServiceMarker = CustomerServiceDialogActivity.staticMarker;
                Intrinsics.checkNotNullParameter(customerServiceDialogActivity, "this$0");
                Intrinsics.checkNotNullParameter(motionEvent, "<anonymous parameter 1>");
                customerServiceDialogActivity.finish();
                return false;
        }
    }
}
