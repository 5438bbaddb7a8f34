/*
 * Registers and unregisters touch-exploration listeners through AccessibilityManagerCompat, taking
 * both arguments as Object and casting them.
 */
package access;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;

/** AccessibilityManagerCompat's touch-exploration listener registration. */
public final class ListenerRegistry {

    /**
     * An argument of the wrong type fails with ClassCastException at the cast, before the compat
     * call runs.
     */
    public static void add(Object manager, Object listener) {
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener((AccessibilityManager) manager, (TouchExplorationStateChangeListener) listener);
    }

    /**
     * Pass the same listener object that add received.
     */
    public static void remove(Object manager, Object listener) {
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener((AccessibilityManager) manager, (TouchExplorationStateChangeListener) listener);
    }
}
