package banner;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * A banner page whose view is an image.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** Loads url into the page, showing placeholder meanwhile, with corners of radius px when above 0. */
    public void setImage(int placeholder, int radius, String url) {
        RequestOptions options = RequestOptions.placeholderOf(placeholder);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        Glide.with(itemView).load(url).apply(options).into((ImageView) itemView);
    }
}
