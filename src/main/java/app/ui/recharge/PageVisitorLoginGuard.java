/*
 * Watches ViewPager page selection and sends the user to the login route when page 1 is chosen by
 * someone who does not count as logged in. Scroll events are ignored.
 */
package app.ui.recharge;

import androidx.viewpager.widget.ViewPager;

import app.util.MiscUtils;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.UserInfo;

public final class PageVisitorLoginGuard implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        boolean loggedIn = true;
        // Only page index 1 is guarded; selecting any other page never checks the user.
        if (i == 1) {
            UserInfo info = PlayerApplication.Companion.getUserInfo();
            // Missing user info, or an is_visitor value other than 2, counts as not logged in. The
            // page selection itself is not reverted here.
            if (info == null || info.getIs_visitor() != 2) {
                loggedIn = false;
            }
            if (!loggedIn) {
                MiscUtils.navigateTo("/app/login");
            }
        }
    }
}
