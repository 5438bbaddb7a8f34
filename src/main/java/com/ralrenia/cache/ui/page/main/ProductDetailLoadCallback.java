/*
 * Fills ProductDetailActivity from a loaded ProductDetail. It copies the title, description,
 * subscription state, subscriber count and video count into activity fields, writes the header
 * texts, loads a blurred icon as the background and sets up the advert and picture banners. After
 * that, whether or not a detail arrived, it redraws the subscribe button from the activity's
 * subscribeState and registers a ProductAppBarLayoutListener on the app bar's layout pass. Fields
 * are stored before the views that read them, as videoCount is for the more label.
 */
package com.ralrenia.cache.ui.page.main;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.Advertisment;
import com.ralrenia.cache.bean.ImageModel;
import com.ralrenia.cache.bean.ProductDetail;
import com.player.app.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

import api.ApiCallback;
import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailLoadCallback extends ApiCallback {
    public final ProductDetailActivity activity;

    public ProductDetailLoadCallback(ProductDetailActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Adds nothing beyond the base handling; no view of the activity is touched here.
        super.onError(e);
    }

    @Override
    public void onHandleSuccess(Object obj) {
        ProductDetail productDetail = (ProductDetail) obj;
        ProductDetailActivity productDetailActivity = this.activity;
        boolean subscribed = false;
        // With a null detail every field and view update is skipped, so subscribeState keeps its
        // earlier value for the button redraw below.
        if (productDetail != null) {
            String title = productDetail.getTitle();
            productDetailActivity.productTitle = title;
            productDetailActivity.description = productDetail.getDescription();
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_des)).setText(productDetail.getDescription());
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_name)).setText(productDetail.getTitle());
            productDetailActivity.subscribeState = productDetail.getIs_subscrib();
            String subscribs = productDetail.getSubscribs();
            productDetailActivity.subscribers = subscribs;
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.mTitle)).setText(productDetail.getTitle());
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_subscriber)).setText(productDetail.getSubscribs() + "人");
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_hot)).setText(productDetail.getPlays() + "播放量");
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_works)).setText(productDetail.getVideos() + "部");
            ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_tag)).setText(productDetail.getNation());
            // videoCount is stored first because the label text below reads it back from the
            // activity; for example, 12 videos gives the "all" string followed by 12.
            productDetailActivity.videoCount = productDetail.getVideos();
            if (productDetail.getVideos() == 0) {
                ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_more)).setVisibility(8);
            } else {
                ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_more)).setVisibility(0);
                ((TextView) productDetailActivity._$_findCachedViewById(R$id.tv_more)).setText(productDetailActivity.getString(R.string.all) + productDetailActivity.videoCount);
            }
            // The icon is wrapped in ImageModel and blurred through Glide's bitmap transform
            // before it is loaded into iv_bg.
            RequestBuilder requestBuilder = Glide.with(productDetailActivity)
                    .load(new ImageModel(productDetail.getIcon()))
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)));
            ImageView iv_bg = (ImageView) productDetailActivity._$_findCachedViewById(R$id.iv_bg);
            // Throws if iv_bg is missing from the layout, instead of handing Glide a null target.
            Intrinsics.checkNotNull(iv_bg);
            requestBuilder.into(iv_bg);
            List<Advertisment> middle_adv = productDetail.getMiddle_adv();
            // The advert banner autoplays only with two or more adverts; with none, the banner's
            // visibility is switched and no data is set.
            if (!middle_adv.isEmpty()) {
                ((XBanner) productDetailActivity._$_findCachedViewById(R$id.iv_adv)).setVisibility(0);
                ((XBanner) productDetailActivity._$_findCachedViewById(R$id.iv_adv)).setAutoPlayAble(middle_adv.size() > 1);
                ((XBanner) productDetailActivity._$_findCachedViewById(R$id.iv_adv)).setBannerData(R.layout.star_product_ad, middle_adv);
            } else {
                ((XBanner) productDetailActivity._$_findCachedViewById(R$id.iv_adv)).setVisibility(8);
            }
            ((XBanner) productDetailActivity._$_findCachedViewById(R$id.iv_top)).setAutoPlayAble(productDetail.getPics().size() > 1);
            ((XBanner) productDetailActivity._$_findCachedViewById(R$id.iv_top)).setBannerData(R.layout.xbanner_item_image, productDetail.getPics());
            // The page-index label's visibility follows the picture count, the same rule as the
            // top banner's autoplay; ProductDetailPageListener writes the index text into it.
            if (productDetail.getPics().size() > 1) {
                ((TextView) productDetailActivity._$_findCachedViewById(R$id.tvPicIndex)).setVisibility(0);
            } else {
                ((TextView) productDetailActivity._$_findCachedViewById(R$id.tvPicIndex)).setVisibility(8);
            }
        }
        int defaultState = ProductDetailActivity.defaultState;
        ProductDetailActivity productDetailActivity2 = this.activity;
        // Only state 1 counts as subscribed; 0 or any other value draws the unsubscribed view.
        if (productDetailActivity2.subscribeState == 1) {
            subscribed = true;
        }
        productDetailActivity2.updateSubscribeView(subscribed);
        ((AppBarLayout) this.activity._$_findCachedViewById(R$id.app_bar)).getViewTreeObserver().addOnGlobalLayoutListener(new ProductAppBarLayoutListener(this.activity));
    }
}
