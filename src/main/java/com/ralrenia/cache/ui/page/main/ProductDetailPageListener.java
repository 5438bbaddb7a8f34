/*
 * Keeps the picture counter under the top banner current: each page selection writes the one-based
 * index over the banner's real item count into tvPicIndex.
 */
package com.ralrenia.cache.ui.page.main;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralrenia.cache.R$id;
import com.stx.xhb.xbanner.XBanner;

public final class ProductDetailPageListener implements ViewPager.OnPageChangeListener {

    public final ProductDetailActivity activity;

    public ProductDetailPageListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // ViewPager positions start at 0, so position 2 in a five-picture banner shows "3/5".
        int index = position + 1;
        ((TextView) this.activity._$_findCachedViewById(R$id.tvPicIndex)).setText(index + "/" + ((XBanner) this.activity._$_findCachedViewById(R$id.iv_top)).getRealCount());
    }
}
