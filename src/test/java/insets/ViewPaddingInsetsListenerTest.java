package insets;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPaddingInsetsListenerTest {

    private static View padded(int direction) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutDirection(direction);
        view.setPaddingRelative(1, 2, 3, 4);
        ViewUtils.doOnApplyWindowInsets(view, new ViewPaddingInsetsListener());
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(10, 0, 20, 30)).build();
        // Applied twice: each pass starts again from the view's first padding.
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        ViewCompat.dispatchApplyWindowInsets(view, insets);
        return view;
    }

    @Test
    public void insetsAddToRelativePaddingOnEitherSideByDirection() {
        View ltr = padded(View.LAYOUT_DIRECTION_LTR);
        assertEquals(11, ltr.getPaddingStart());
        assertEquals(23, ltr.getPaddingEnd());
        assertEquals(34, ltr.getPaddingBottom());
        assertEquals(2, ltr.getPaddingTop());

        View rtl = padded(View.LAYOUT_DIRECTION_RTL);
        assertEquals(21, rtl.getPaddingStart());
        assertEquals(13, rtl.getPaddingEnd());
    }
}
