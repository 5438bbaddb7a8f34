package a6;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnCameraInterceptListener;

/**
 * Two statics of the playing movie (d, e), cleared when a recommended movie replaces it, and the
 * picture selector's camera opener, which starts the system camera for the selector's result.
 */
public final class c_2 implements OnCameraInterceptListener {
    public static String d = "";
    public static String e = "";

    @Override
    public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }
}
