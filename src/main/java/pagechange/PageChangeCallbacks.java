package pagechange;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A page change listener whose onPageSelected hands the page index to the function set on it. */
public final class PageChangeCallbacks extends ViewPager.SimpleOnPageChangeListener {

    public Function1<Integer, Unit> onPageSelected;

    @Override
    public void onPageSelected(int position) {
        if (onPageSelected != null) {
            onPageSelected.invoke(position);
        }
    }
}
