package services;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/** The same lookup as {@link ServiceLookup}, under the second name the code uses. */
public final class ContextServices {

    public static InputMethodManager getInputMethodManager(Context context) {
        return ServiceLookup.getInputMethodManager(context);
    }
}
