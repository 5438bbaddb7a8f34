package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

/** Test helpers: the API stand-in, opening screens, clicking, letting requests and the main looper settle. */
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
        Activity welcome = open(WelComeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(WelComeActivity.SHOW_MILLIS));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        settle();
        return main;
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
