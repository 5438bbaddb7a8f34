package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.ui.page.login.LoginKmActivity;
import com.ralrenia.cache.ui.page.main.MainActivity;
import com.ralrenia.cache.ui.page.main.WelComeActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.ApiServer;

/** Test helpers: the API stand-in, the launcher, opening screens, tapping through to them, clicking, letting requests and the main looper settle. */
public final class Screens {

    private static ApiServer server;

    /** The stand-in, fresh from its seed data, with the app's setting pointed at it; requests run in line. */
    public static ApiServer serve() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        } else {
            server.reset();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The session of an earlier test is not this one's.
        app.util.MiscUtils.auth = null;
        com.ralrenia.cache.PlayerApplication.getUserLiveData().update(null);
        // ARouter keeps the first test's application; navigation must start from this test's.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Screens of earlier tests stay registered on the default bus; each test gets a fresh one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        return server;
    }

    /** Signs in with the seeded account from the launcher: the Mine tab's login prompt, then the login screen. */
    public static void signIn() {
        signIn(tapTo(launch(R.id.tab_mine), R.id.tv_login_tip));
    }

    /** Signs in with the seeded account on the login screen the app has opened, as a user does. */
    public static void signIn(LoginKmActivity login) {
        signIn(login, "pw10001");
    }

    public static void signIn(LoginKmActivity login, String password) {
        ((TextView) login.findViewById(R.id.et_user_name)).setText("guest10001");
        ((TextView) login.findViewById(R.id.et_pwd)).setText(password);
        click(login, R.id.btn_login);
    }

    /** The stand-in's record of the user the app signs its requests as. */
    public static JsonObject user() {
        return server.user(PlayerApplication.token());
    }

    public static <A extends Activity> A open(Class<A> screen, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            Object value = extras[i + 1];
            if (value instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra((String) extras[i], (boolean) (Boolean) value);
            } else {
                intent.putExtra((String) extras[i], String.valueOf(value));
            }
        }
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The app as a user starts it: the launcher, then the main screen it opens after its ads. */
    public static MainActivity launch() {
        return launch(R.id.tab_home);
    }

    /** Starts the launcher, lets the welcome screen pass to the main screen and taps the tab with this id there. */
    public static MainActivity launch(int tab) {
        open(WelComeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelComeActivity.SHOW_MILLIS));
        MainActivity main = started();
        click(main, tab);
        return main;
    }

    /** The screen the app started last, built as Android builds it. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            A activity = (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches, taps the Mine tab's menu row with this title and returns the screen it opens. */
    public static <A extends Activity> A mineRow(String title) {
        ViewGroup menu = launch(R.id.tab_mine).findViewById(R.id.mMyRecyclerVIew);
        int row = 0;
        while (!text(menu.getChildAt(row), R.id.tv_title).equals(title)) {
            row++;
        }
        return tapTo(menu.getChildAt(row));
    }

    /** Taps the tab at this index of the TabLayout with this id and returns the page's view. */
    public static View page(Activity activity, int tabs, int pager, int index) {
        ((TabLayout) activity.findViewById(tabs)).getTabAt(index).view.performClick();
        settle();
        return ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(pager)).getAdapter()).getItem(index).requireView();
    }

    /** The footprint screen's page (0 liked movies, 1 followed authors), from Mine's 我的足迹 row. */
    public static View footprint(int index) {
        return page(mineRow("我的足迹"), R.id.tabLayout, R.id.viewPager, index);
    }

    /** Taps the view and returns the screen it opens. */
    public static <A extends Activity> A tapTo(View view) {
        view.performClick();
        settle();
        return started();
    }

    public static <A extends Activity> A tapTo(Activity activity, int id) {
        return tapTo(activity.findViewById(id));
    }

    /** Taps the row at this position of the list with this id and returns the screen it opens. */
    public static <A extends Activity> A tapRow(Activity activity, int list, int position) {
        return tapTo(((ViewGroup) activity.findViewById(list)).getChildAt(position));
    }

    /** The function page, from the home tab's 功能 button. */
    public static <A extends Activity> A function() {
        return tapTo(launch(R.id.tab_home), R.id.tv_function);
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** The latest toast's text, also when it is shown in a custom view (utilcode's ToastUtils). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return toast == null || text != null && !text.isEmpty() ? text : text(toast.getView(), android.R.id.message);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
