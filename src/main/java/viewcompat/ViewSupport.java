package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.util.WeakHashMap;

/** ViewCompat's calls under the names material's view helpers use. */
public final class ViewSupport {
    /** Stands for ViewCompat's static map of view animators, which the helpers read only to have ViewCompat loaded. */
    public static final WeakHashMap<View, ViewState> viewStates = new WeakHashMap<>();

    /** The view's window insets controller, or null when the view has no window. */
    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        return controller == null ? null : new InsetsController(controller);
    }

    public static final class Layout {
        public static int getPaddingStart(View view) {
            return ViewCompat.getPaddingStart(view);
        }

        public static int getPaddingEnd(View view) {
            return ViewCompat.getPaddingEnd(view);
        }

        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }
    }

    public static final class Insets {
        public static void setOnApplyInsetsListener(View view, InsetsListener listener) {
            ViewCompat.setOnApplyWindowInsetsListener(view,
                    (v, insets) -> listener.onApplyInsets(v, new WindowInsetsData(insets)).insets);
        }
    }

    public static final class Attach {
        public static boolean isAttachedToWindow(View view) {
            return ViewCompat.isAttachedToWindow(view);
        }
    }

    public static final class InsetsRequest {
        public static void requestApplyInsets(View view) {
            ViewCompat.requestApplyInsets(view);
        }
    }
}
