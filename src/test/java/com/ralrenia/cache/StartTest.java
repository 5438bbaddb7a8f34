/*
 * Robolectric tests of app start against data from Screens.serve, called fresh before each test.
 * The welcome screen loads the user, the site config and the banner ads, then starts MainActivity
 * after its timer. An API error code never reaches the success callback and is shown as a toast
 * instead.
 */
package com.ralrenia.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrenia.cache.bean.Auth;
import com.ralrenia.cache.ui.page.main.MainActivity;
import com.ralrenia.cache.ui.page.main.WelComeActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ApiCallback;
import api.ApiService2;
import support.Screens;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void serve() throws Exception {
        Screens.serve();
    }

    @Test
    public void launcherLoadsUserConfigAndAdsThenOpensMain() {
        // Opening WelComeActivity runs its start requests. Two banner pages, the nickname 游客10002
        // and the not-logged-in state show they finished before these checks.
        WelComeActivity welcome = Screens.open(WelComeActivity.class);
        RecyclerView.Adapter<?> ads = ((ViewPager2) welcome.findViewById(R.id.vp_banner)).getAdapter();
        assertEquals(2, ads.getItemCount());
        assertEquals("游客10002", PlayerApplication.Companion.getUserInfo().getNick_name());
        assertTrue(PlayerApplication.instance.isNotLogin());
        assertEquals("https://example.invalid/site?from=app", PlayerApplication.Companion.getSiteConfig().getLink());

        // Advancing the looper by SHOW_MILLIS lets the welcome timer run, which starts
        // MainActivity and finishes the welcome screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelComeActivity.SHOW_MILLIS));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void anErrorCodeReachesTheCallbackAndIsToasted() {
        WelComeActivity welcome = Screens.open(WelComeActivity.class);
        String[] got = new String[1];
        // The wrong password goes through ApiTransformer and ApiCallback in the same way app calls
        // do; settle lets the response arrive.
        ApiService2.getInstance().loginNew("guest10001", "wrong").compose(new ApiTransformer<>(welcome))
                .subscribe(new ApiCallback<Auth>(welcome, false) {
                    @Override
                    public void onHandleSuccess(Auth data) {
                        got[0] = "success";
                    }
                });
        Screens.settle();
        // got stays null because onHandleSuccess is skipped for the error code, and the server's
        // message becomes the latest toast.
        assertEquals(null, got[0]);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
