package overlay;

import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/** The overlay of a view group (material's ViewOverlayApi18). */
public final class GroupOverlay {
    public final ViewGroupOverlay overlay;

    public GroupOverlay(ViewGroup group) {
        this.overlay = group.getOverlay();
    }
}
