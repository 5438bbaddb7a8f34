package statusbar;

import android.app.Activity;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

/** ImmersionBar under the app's name: set barParams, then init() applies them. */
public final class SystemBarHelper {

    public final ImmersionBar bar;
    public final BarParams barParams;

    private SystemBarHelper(ImmersionBar bar) {
        this.bar = bar;
        this.barParams = bar.getBarParams();
    }

    public static SystemBarHelper with(Activity activity) {
        return new SystemBarHelper(ImmersionBar.with(activity));
    }

    public void init() {
        bar.init();
    }
}
