package helper;

import android.widget.ImageView;

/** Loads an image; app.helper.ImageLoader does the work. */
public final class ImageLoader {

    public static final class Companion {

        public static void load(ImageView view, String url) {
            app.helper.ImageLoader.Companion.load(0, view, url);
        }
    }
}
