/*
 * Resumes or stops the Aria download task whose id the given entity carries, through Aria's
 * download receiver for the activity.
 */
package helper;

import android.app.Activity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

/** Starts and stops an Aria download task. */
public final class DownloadHelper {

    public static void start(AbsEntity entity, Activity activity) {
        Aria.download(activity).load(entity.getId()).resume();
    }

    public static void stop(AbsEntity entity, Activity activity) {
        Aria.download(activity).load(entity.getId()).stop();
    }
}
