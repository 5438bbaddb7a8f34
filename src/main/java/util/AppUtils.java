package util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.ralrenia.cache.activity.SingleFragmentActivity;

import common.ClickUtils;
import kotlin.Pair;

/** Screen helpers: the fast-tap check (ClickUtils) and opening a fragment on a screen of its own. */
public final class AppUtils {

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    /**
     * Opens SingleFragmentActivity showing a new fragment of this fragment's class with argument as
     * its arguments ("fragment" and "args" extras), growing out of the tapped view.
     */
    public static void startFragment(Activity activity, Fragment fragment, Pair<String, ?> argument, View view) {
        Intent intent = new Intent(activity, SingleFragmentActivity.class)
                .putExtra("fragment", fragment.getClass().getName())
                .putExtra("args", BundleKt.bundleOf(argument));
        activity.startActivity(intent, ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle());
    }
}
