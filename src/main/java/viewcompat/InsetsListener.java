package viewcompat;

import android.view.View;

/** androidx's OnApplyWindowInsetsListener over {@link WindowInsetsData}; set with ViewSupport.Insets. */
public interface InsetsListener {
    WindowInsetsData onApplyInsets(View view, WindowInsetsData insets);
}
