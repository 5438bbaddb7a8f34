package app.helper;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads images with Glide; the app's image loaders all come here. */
public final class ImageLoader {

    public static final class Companion {

        /** placeholder shows while loading and on failure; 0 for none. */
        public static void load(int placeholder, ImageView view, String url) {
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }
}
