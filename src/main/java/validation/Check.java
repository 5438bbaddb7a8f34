package validation;

import androidx.core.util.Preconditions;

/** androidx Preconditions.checkState under the app's name. */
public final class Check {

    public static void state(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
