package services;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

/** ContextCompat.getSystemService for the input method manager. */
public final class ServiceLookup {

    public static InputMethodManager getInputMethodManager(Context context) {
        return ContextCompat.getSystemService(context, InputMethodManager.class);
    }
}
