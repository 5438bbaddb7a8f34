/*
 * Wraps a window's WindowInsetsControllerCompat so callers reach it through the impl field. The
 * field's hide call asks that controller to hide the soft keyboard.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** A window's WindowInsetsControllerCompat; impl shows or hides the soft keyboard. */
public final class InsetsController {
    public final Impl impl;

    public InsetsController(WindowInsetsControllerCompat controller) {
        this.impl = new Impl(controller);
    }

    public static final class Impl {
        private final WindowInsetsControllerCompat controller;

        Impl(WindowInsetsControllerCompat controller) {
            this.controller = controller;
        }

        /**
         * Passes only the IME inset type, so no other inset type is touched.
         */
        public void hide() {
            controller.hide(WindowInsetsCompat.Type.ime());
        }
    }
}
