/*
 * Looks up the insets controller for a view and wraps it.
 */
package insets;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** ViewCompat.getWindowInsetsController, as androidx.activity.KindAction calls it. */
public final class ViewInsets {

    public static InsetsController getInsetsController(View view) {
        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
        // Null when ViewCompat finds no controller, so callers must check before using impl.
        return controller == null ? null : new InsetsController(controller);
    }
}
