/*
 * Renders a view into a bitmap of its current size and inserts it into the MediaStore gallery
 * under a timestamped title. The outcome is toasted, and the callback hears only of success.
 */
package app.marquee;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenia.cache.utils.ToastUtils2;

import popup.ActionPopup;

/** Saves what a view shows as a picture in the gallery. */
public final class ShareHelper {

    public static void saveView(Activity activity, View view, ActionPopup.Callback callback) {
        // The view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "qrcode_" + System.currentTimeMillis(), null);
        // insertImage returns null when the insert fails, so the callback is not called in that
        // case.
        if (uri == null) {
            ToastUtils2.show(activity, "保存失败");
        } else {
            ToastUtils2.show(activity, "已保存到相册");
            callback.onSuccess();
        }
    }
}
