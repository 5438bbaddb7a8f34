/*
 * Shows a star's movies in four tabbed lists, each a StarMovieListFragment for the same starId
 * with list types 1 to 4, along with a follow button. onCreate sets the layout and injects the
 * route extras, then builds the title, the button state and the pager from those extras. Injection
 * must therefore stay before those steps.
 */
package com.ralrenia.cache.ui.page.main;

import kotlin.collections.CollectionsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.fragment.StarMovieListFragment;
import com.app.main.R;

import java.util.LinkedHashMap;

import app.ui.comment.ClickDispatcher;
import pagers.TitledFragmentAdapter;

@Route(path = "/star/starMovieList")
public final class StarMoviesActivity extends BaseActivity {

    public static final int defaultCode = 0;

    @Autowired()
    public String starId = "";

    @Autowired()
    public String starName = "";

    /**
     * Kept as a string and used only in the title. The default "0" applies when no "movieNum"
     * extra is passed.
     */
    @Autowired()
    public String movieNum = "0";

    /**
     * Follow flag from the "isSubscribed" extra; it is 0 when the extra is absent.
     */
    @Autowired()
    public int subscribed;

    public final LinkedHashMap cachedViews = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_star_movies);

        ARouter.getInstance().inject(this);

        initToolbarStatus();

        // For example, starName "S" and movieNum "12" give the title "S(12部)".
        setToolBarTitle(starName + "(" + movieNum + "部)");

        // Called once here to paint btnAction from the injected subscribed value.
        updateFollowButton();

        ((Button) _$_findCachedViewById(R$id.btnAction)).setOnClickListener(
                new ClickDispatcher(18, this)
        );

        ((ViewPager) _$_findCachedViewById(R$id.viewPager)).setOffscreenPageLimit(4);

        // The offscreen limit of 4 set just above covers all four pages, so every page's fragment
        // stays alive while the user switches tabs.
        ViewPager currentViewPager = (ViewPager) _$_findCachedViewById(R$id.viewPager);
        androidx.fragment.app.FragmentManager fragmentManager =
                getSupportFragmentManager();

        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        int listDefaultCode = StarMovieListFragment.defaultCode;
        // Fragments and titles are paired by position: type 1 with 最多播放, 2 with 最多好评, 3 with 最多收藏
        // and 4 with 最新发布. Reordering one list without the other mislabels the tabs.
        currentViewPager.setAdapter(

                new TitledFragmentAdapter(
                        (androidx.fragment.app.FragmentManager) fragmentManager,

                        CollectionsKt.listOf(new StarMovieListFragment[]{
                        StarMovieListFragment.Factory.newInstance(1, starId),
                        StarMovieListFragment.Factory.newInstance(2, starId),
                        StarMovieListFragment.Factory.newInstance(3, starId),
                        StarMovieListFragment.Factory.newInstance(4, starId)}),

                        CollectionsKt.listOf(new String[]{
                        "最多播放",
                        "最多好评",
                        "最多收藏",
                        "最新发布"
                        })
                )

        );

        (((SlidingTabLayout) this._$_findCachedViewById(R$id.tabLayout))).setViewPager(
                (ViewPager) this._$_findCachedViewById(R$id.viewPager));
    }

    /**
     * Uses the same painting rules as the detail page. A subscribed value of 1 shows the normal
     * style and "已关注"; any other value shows the light style and "+ 关注".
     */
    public final void updateFollowButton() {

        ((Button) _$_findCachedViewById(R$id.btnAction)).setBackgroundResource(
                this.subscribed == 1
                        ? R.drawable.shape_btn_normal
                        : R.drawable.shape_btn_light
        );

        ((Button) _$_findCachedViewById(R$id.btnAction)).setTextColor(
                this.subscribed == 1
                        ? this.getResources().getColor(
                R.color.two_btn_txt_normal
        )
                        : this.getResources().getColor(
                R.color.two_btn_txt_light
        )
        );

        ((Button) _$_findCachedViewById(R$id.btnAction)).setText(
                this.subscribed == 1
                        ? "已关注"
                        : "+ 关注"
        );
    }

    /**
     * Id-keyed view cache. Views that are not found are not stored, so lookups for them are
     * repeated.
     */
    public final View _$_findCachedViewById(int i) {
        View view = (View) cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cachedViews.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
