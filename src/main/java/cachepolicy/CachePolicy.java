package cachepolicy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide's disk cache strategies under the name androidx.activity.k_2 uses. */
public final class CachePolicy {
    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
}
