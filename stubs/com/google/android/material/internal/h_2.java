// Stand-in for material's MultiViewUpdateListener (package-private) under its R8 name: a_2 is its per-view listener.
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class h_2 {

    public interface a_2 {
        void a(ValueAnimator animator, View view);
    }
}
