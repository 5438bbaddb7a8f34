/*
 * Runs one of a fixed set of unrelated actions, picked by the integer kind and applied to the
 * target object cast to the type that kind expects. Both are set once in the constructor and never
 * change, so each instance always repeats the same action. A kind paired with the wrong target
 * type fails with a ClassCastException when run. Kinds without their own case, such as 1, 7 or 13,
 * fall to the default branch, which treats the target as a Context.
 */
package androidx.activity;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.x0;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

import com.google.android.material.search.SearchView;
import com.ralrenia.cache.bean.ConfigEntity;

import callback.CallbackHolder;
import config.AppConfig;
import helpers.HexTable;
import insets.InsetsController;
import insets.ViewInsets;
import preview.SurfaceReleaseListener;
import scheduling.ScheduledJob;

/** Runs one of several small actions, chosen by {@link #a}, on {@link #b}. */
public final class KindAction implements Runnable {
    public final int a;
    public final Object b;

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ((ComponentActivity) target).invalidateMenu();
                return;
            case 2:
                ((x0) target).c(false);
                return;
            case 3:
                CallbackHolder holder = (CallbackHolder) target;
                holder.dispatch(holder);
                return;
            case 4:
                ((com.google.common.util.concurrent.ListenableFuture<?>) target).cancel(true);
                return;
            case 5:
                ((ScheduledJob) target).execute();
                return;
            case 6:
                androidx.camera.view.d surfaceView = (androidx.camera.view.d) target;
                androidx.camera.view.c_2.a_2 listener = surfaceView.g;
                // The listener is told once and then cleared, so a second run of the same instance
                // finds null and does nothing.
                if (listener != null) {
                    ((SurfaceReleaseListener) listener).onReleased();
                    surfaceView.g = null;
                }
                return;
            case 8:
                ((androidx.emoji2.text.k_2.b_2) target).c();
                return;
            case 9:
                ((DefaultAnalyticsCollector) target).release();
                return;
            // Kind 10 does nothing.
            case 10:
                return;
            case 11:
                View view = ((SearchView) target).getEditText();
                // The accessibility event is sent only when focus was actually gained.
                if (view.requestFocus()) {
                    view.sendAccessibilityEvent(8);
                }
                // The insets controller is tried only when the view is set to use it and one is
                // found; otherwise the keyboard is shown through InputMethodManager with an
                // implicit request.
                if (((SearchView) target).isUseWindowInsetsController()) {
                    InsetsController controller = ViewInsets.getInsetsController(view);
                    if (controller != null) {
                        controller.impl.showSoftInput();
                        return;
                    }
                }
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 12:
                AppConfig.update(((ConfigEntity) target));
                return;
            default:
                com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get(((Context) target));
                glide.getClass();
                // reading the field makes sure its class is initialized
                char[] digits = HexTable.DIGITS;
                // Clearing the disk cache is refused on the main thread with an exception, so this
                // kind has to be run from a background thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                glide.clearDiskCache();
                return;
        }
    }

    public KindAction(int i, Object o) {
        a = i;
        b = o;
    }
}
