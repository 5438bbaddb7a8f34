/*
 * Wraps a WindowInsetsControllerCompat so callers reach its keyboard call through the impl field.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A view's WindowInsetsControllerCompat; impl shows the soft keyboard. */
public final class InsetsController {
    public final Impl impl;

    public InsetsController(WindowInsetsControllerCompat controller) {
        impl = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        /**
         * Package-private, so only InsetsController creates an Impl.
         */
        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        public void showSoftInput() {
            // Asks the window to show the IME inset type, which is the soft keyboard.
            controller.show(WindowInsetsCompat.Type.ime());
        }
    }
}
