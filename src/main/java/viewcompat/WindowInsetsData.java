package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/** A view's WindowInsetsCompat, with the system-window side insets material's listeners read. */
public final class WindowInsetsData {
    public final WindowInsetsCompat insets;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getInsetRight() {
        return insets.getSystemWindowInsetRight();
    }
}
