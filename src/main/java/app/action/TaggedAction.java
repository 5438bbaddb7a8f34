package app.action;

import android.view.View;
import android.widget.ImageView;

import com.player.app.R;
import com.ralrenia.cache.bean.AdDataItem;
import com.stx.xhb.xbanner.XBanner;

import app.helper.ImageLoader;

/** Image loader of the Mine tab's ad banner: each page shows its ad's picture. */
public final class TaggedAction implements XBanner.XBannerAdapter {

    public TaggedAction(int kind) {
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        ImageLoader.Companion.load(R.drawable.default_image, (ImageView) view, ((AdDataItem) model).getPic());
    }
}
