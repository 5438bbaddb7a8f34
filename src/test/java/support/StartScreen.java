/*
 * Runs the app under Robolectric to show a single screen: it resets the test server through
 * Screens.serve(), starts from the launcher, a named activity class or an ARouter route, then
 * keeps building whichever activity the last one started. When nothing more is started, it prints
 * the final screen's visible view tree and writes it to a PNG.
 */
package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrenia.cache.ui.page.main.WelComeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: the app under Robolectric against the API stand-in. Opens the launcher
 * (or -Dscreen=<activity class or route> with -Dextras=key=value,...), follows the screens it starts,
 * prints what the last one shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Screens.serve();
        String screen = System.getProperty("screen", "");
        Intent intent;
        // A leading slash marks an ARouter route; the extras go along as a Bundle, and the started
        // intent is taken from the application's queue.
        if (screen.startsWith("/")) {
            ARouter.getInstance().build(screen).with(extras(new Intent()).getExtras()).navigation(RuntimeEnvironment.getApplication());
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } else {
            // An empty screen property falls back to the welcome screen.
            String name = screen.isEmpty() ? WelComeActivity.class.getName() : screen;
            intent = extras(new Intent(RuntimeEnvironment.getApplication(), Class.forName(name)));
        }
        Activity activity = null;
        // The loop stops once an activity starts nothing; five seconds of idling let delayed
        // starts, such as the welcome screen's hand-off, fire first.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            Screens.settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // Reads this activity's own started intents, so only starts made through it continue
            // the chain.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("SCREEN " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
        View root = activity.getWindow().getDecorView();
        // At least one pixel each way, because a bitmap can't be zero wide or high.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG " + png.getAbsolutePath());
    }

    private static Intent extras(Intent intent) {
        // Pairs are split on commas and pairs without '=' are skipped; the value keeps everything
        // after the first '=', so "a=b=c" gives key a the value "b=c".
        for (String pair : System.getProperty("extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        return intent;
    }

    /**
     * Invisible views are skipped with their whole subtree; views without a positive id print "-".
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
