package preload;

/** An image to fetch into Glide's caches ahead of use; androidx.activity.KindPostedAction kind 9 does the fetch. */
public final class ImagePreloader {
    public final Object imageSource;

    public ImagePreloader(Object imageSource) {
        this.imageSource = imageSource;
    }
}
