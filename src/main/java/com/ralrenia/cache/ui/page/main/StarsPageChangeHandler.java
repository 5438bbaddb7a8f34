/*
 * Page selection handler for the stars ViewPager. Selecting page 0 while logged out goes to the
 * login screen and moves the pager back to the last page it allowed. Any other selection is
 * remembered in selectedIndex.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.viewpager.widget.ViewPager;

import app.util.MiscUtils;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StarsPageChangeHandler extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final StarsActivity activity;

    public StarsPageChangeHandler(StarsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer num) {
        int it = num.intValue();
        StarsActivity starsActivity = this.activity;
        // The first page needs a login; until then stay on the previous page
        if (it == 0 && PlayerApplication.instance.isNotLogin()) {
            // selectedIndex still holds the previous page, so the pager snaps back to it; coming
            // from page 1, it returns to page 1.
            MiscUtils.navigateTo("/app/login");
            ((ViewPager) starsActivity._$_findCachedViewById(R$id.viewPager)).setCurrentItem(starsActivity.selectedIndex);
        } else {
            starsActivity.selectedIndex = it;
        }
        return Unit.INSTANCE;
    }
}
