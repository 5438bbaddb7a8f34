package validation;

import androidx.core.util.Preconditions;

/** androidx Preconditions.checkArgument under the app's name (CameraX's session checks). */
public final class Check {

    public static void state(boolean expression, String message) {
        Preconditions.checkArgument(expression, message);
    }
}
