package prirerio;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

/** Lets the user pick one picture from the device; the callback gets its uri. */
public final class PhotoPicker {

    private final FragmentActivity activity;
    private Callback callback;
    private ActivityResultLauncher<String> launcher;

    public interface Callback {
        void onPicked(String uri);
    }

    public PhotoPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        launcher = activity.getActivityResultRegistry().register("photo_picker", new ActivityResultContracts.GetContent(), uri -> {
            // The launcher was registered by hand, outside any lifecycle, so it is unregistered on
            // its one result.
            launcher.unregister();
            // A cancelled pick yields null and calls nothing.
            if (uri != null) {
                callback.onPicked(uri.toString());
            }
        });
        launcher.launch("image/*");
    }
}
