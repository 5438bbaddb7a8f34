package banner;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.player.app.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import helper.ImageLoader;

/** A banner of image links; a tapped banner opens full screen, paging through the same images. */
public final class BannerPreview {
    public final List<String> items;

    public BannerPreview(List<String> items) {
        this.items = items;
    }

    /** Shows items full screen from the tapped one (model, an image link); a tap closes it. */
    public static void show(Activity activity, Object model, List<String> items) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        XBanner pager = new XBanner(activity, null);
        int start = Math.max(0, items.indexOf(model));
        List<String> pages = new ArrayList<>(items.subList(start, items.size()));
        pages.addAll(items.subList(0, start));
        pager.loadImage((banner, page, view, position) -> ImageLoader.Companion.load((ImageView) view, (String) page));
        pager.setOnItemClickListener((banner, page, view, position) -> dialog.dismiss());
        pager.setBannerData(R.layout.xbanner_item_image, pages);
        dialog.setContentView(pager);
        dialog.show();
    }
}
