package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads still images with Glide. */
public final class ImageLoader {

    /** Shows the first frame of the drawable named name (animated art stays still); placeholder -1 for none. */
    public static void loadFirstFrame(int placeholder, ImageView view, String name) {
        int drawable = view.getResources().getIdentifier(name, "drawable", view.getContext().getPackageName());
        Glide.with(view).asBitmap().load(drawable).placeholder(placeholder).into(view);
    }
}
