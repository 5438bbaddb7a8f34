/*
 * Fills the star detail screen from one StarDetailData response and stores it on the activity
 * along with its follow state. It builds one picture fragment per image for the top ViewPager and
 * shows or hides the index label and the middle ad banner. It also fills the top-five movie
 * adapter and the text fields, then registers a layout listener on the app bar. A null response
 * only stores the null.
 */
package com.ralrenia.cache.ui.page.main;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.Advertisment;
import com.ralrenia.cache.bean.Pic;
import com.ralrenia.cache.bean.StarDetailData;
import com.ralrenia.cache.ui.fragment.StarTopPicFragment;
import com.player.app.R;
import com.stx.xhb.xbanner.XBanner;

import api.ApiCallback;
import pagers.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public final class StarDetailLoadCallback extends ApiCallback<StarDetailData> {

    public final StarDetailActivity activity;

    public StarDetailLoadCallback(StarDetailActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(StarDetailData starDetailData) {
        StarDetailData starDetail = starDetailData;

        StarDetailActivity activity = this.activity;
        // This is stored before the null check, so a null response clears the earlier starDetail.
        activity.starDetail = starDetail;
        if (starDetail != null) {
            // followState is set before updateFollowButton is called.
            activity.followState = starDetail.is_subscrib();
            activity.updateFollowButton();
            activity.setToolBarTitle(starDetail.getUname());
            ((ViewPager) activity._$_findCachedViewById(R$id.topImageViewPager))
                    .setOffscreenPageLimit(starDetail.getPics().size());
            // The offscreen limit set just above equals the picture count, so all picture pages
            // stay alive once created: five pictures keep five pages. An empty list gives 0, which
            // ViewPager raises to its default of 1.
            ViewPager viewPager = (ViewPager) activity._$_findCachedViewById(R$id.topImageViewPager);
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            List<Pic> pics = starDetail.getPics();
            // pics is a collection, so its size is used as the capacity and the 10 is not used.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pics, 10));
            for (Pic pic : pics) {
                // One top picture page per picture, the URL is passed as argument
                String picUrl = pic.getPic_url();
                Fragment fragment = new StarTopPicFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", picUrl);
                fragment.setArguments(bundle);
                arrayList.add(fragment);
            }
            // An empty title list is passed with the fragments. The index label after this is GONE
            // (8) when there are no pictures and otherwise starts at "1/n", for example "1/4" for
            // four pictures. The ad banner is GONE only when middle_adv is null.
            viewPager.setAdapter(new TitledFragmentAdapter(supportFragmentManager, arrayList, CollectionsKt.emptyList()));
            ((TextView) activity._$_findCachedViewById(R$id.tvPicIndex))
                    .setVisibility(starDetail.getPics().isEmpty() ? 8 : 0);
            ((TextView) activity._$_findCachedViewById(R$id.tvPicIndex))
                    .setText("1/" + starDetail.getPics().size());
            ((TextView) activity._$_findCachedViewById(R$id.tvInfo)).setText(starDetail.getDetail());
            ((XBanner) activity._$_findCachedViewById(R$id.ivAds))
                    .setVisibility(starDetail.getMiddle_adv() != null ? 0 : 8);
            List<Advertisment> middle_adv = starDetail.getMiddle_adv();
            // Autoplay is on only when there is more than one ad. An empty list keeps the banner
            // visible with a null tag, because visibility tests for null, not for empty.
            if (middle_adv != null) {
                ((XBanner) activity._$_findCachedViewById(R$id.ivAds)).setAutoPlayAble(middle_adv.size() > 1);
                ((XBanner) activity._$_findCachedViewById(R$id.ivAds)).setBannerData(R.layout.star_product_ad, middle_adv);
                // The banner's own tap (ClickDispatcher 20) opens the link in its tag: the first ad's.
                ((XBanner) activity._$_findCachedViewById(R$id.ivAds)).setTag(middle_adv.isEmpty() ? null : middle_adv.get(0).getUrl());
            }
            ((TextView) activity._$_findCachedViewById(R$id.tvAllVideosCount))
                    .setText("全部" + starDetail.getMovie_num() + " >");
            ((TextView) activity._$_findCachedViewById(R$id.tvVideosCount))
                    .setText("代表作品（"+starDetail.getTop5().size()+"部）");
            // The adapter gets the same top5 list whose size was just written into the works
            // count; a null adapter leaves the list unfilled.
            BaseQuickAdapter topMovieAdapter = activity.topMovieAdapter;
            if (topMovieAdapter != null) {
                topMovieAdapter.setNewData(starDetail.getTop5());
            }
            ((TextView) activity._$_findCachedViewById(R$id.tvStarName)).setText(starDetail.getUname());
            // Only a null getBoobs becomes an empty string. Country and job are joined as they
            // are, so a null one prints "null"; country X, job Y and no third value give "(X Y )".
            String boobs = starDetail.getBoobs();
            ((TextView) activity._$_findCachedViewById(R$id.tvStaTopics)).setText("(" + starDetail.getCountry()  +
                    ' ' + starDetail.getJob() + ' ' + (boobs == null ? "" : boobs) + ')');
            // A null count shows as 0, giving "0播放量"; the follow count below works the same way.
            Integer clickNum = starDetail.getClick_num();
            ((TextView) activity._$_findCachedViewById(R$id.tvPlay))
                    .setText((clickNum != null ? clickNum.intValue() : 0) + "播放量");
            Integer followNum = starDetail.getFollow_num();
            ((TextView) activity._$_findCachedViewById(R$id.tvFollow))
                    .setText((followNum != null ? followNum.intValue() : 0) + "人");
            // movieNum is an Object, so its toString is printed and null prints as 0. Each
            // successful load also registers another global layout listener on the app bar.
            Object movieNum = starDetail.getMovie_num();
            ((TextView) activity._$_findCachedViewById(R$id.tvVideoAmount))
                    .setText((movieNum == null ? Integer.valueOf(0) : movieNum) + "部");
            ((AppBarLayout) activity._$_findCachedViewById(R$id.appbar))
                    .getViewTreeObserver().addOnGlobalLayoutListener(new AppBarGlobalLayoutListener(activity));
        }
    }
}
