package loader;

import android.widget.ImageView;

/** Loads an image; app.helper.ImageLoader does the work. */
public final class ImageLoader {

    public static final class Companion {

        public static void loadImage(int placeholder, ImageView view, String url) {
            app.helper.ImageLoader.Companion.load(placeholder, view, url);
        }
    }
}
