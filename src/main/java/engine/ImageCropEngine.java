/*
 * Hands the selector's crop request to uCrop and applies the options given at construction to
 * every crop this engine starts.
 */
package engine;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

/** The picture selector's crop step, done by uCrop with the given options. */
public final class ImageCropEngine implements CropFileEngine {
    private final UCrop.Options options;

    public ImageCropEngine(UCrop.Options options) {
        this.options = options;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // The result comes back to the fragment under requestCode. requireActivity throws if the
        // fragment is not attached.
        UCrop.of(srcUri, destinationUri, dataSource).withOptions(options).start(fragment.requireActivity(), fragment, requestCode);
    }
}
