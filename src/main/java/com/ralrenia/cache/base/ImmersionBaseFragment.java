/*
 * Base fragment that stores its host activity on attach and sets up the status and navigation bars
 * through ImmersionBar. It reads colors and dark mode from override methods, so subclasses can
 * change the bar styling. It reports page start, end and pause to MobclickAgent. On destroy it
 * cancels requests tied to this fragment and removes its PageTracker entry.
 */
package com.ralrenia.cache.base;

import android.app.Activity;
import android.view.View;

import basic.BasicFragment;

import com.blankj.utilcode.util.LogUtils;
import com.ralrenia.cache.utils.PageTracker;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;
import com.umeng.analytics.MobclickAgent;

import http.RequestCanceler;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionBaseFragment extends BasicFragment {
    public Activity mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null activity leaves any earlier mActivity in place.
        if (activity != null) {
            mActivity = activity;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * headTopView is given to titleBar, so a null view means no title-bar padding. isDark sets
     * both the status-bar font and the navigation icons. Exceptions from the builder are logged,
     * not rethrown.
     */
    public void initImmersionBar(View headTopView) {
        try {
            ImmersionBar bar = ImmersionBar.with(this);
            bar.statusBarDarkFont(isDark());
            ImmersionBar fitsLayoutOverlap = bar.titleBar(headTopView);
            fitsLayoutOverlap.statusBarColor(getStatusBarColor());
            fitsLayoutOverlap.navigationBarColor(getNavigationBarColor());
            fitsLayoutOverlap.navigationBarDarkIcon(isDark());
            fitsLayoutOverlap.init();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }

    public int getStatusBarColor() {
        return R.color.tittle_bar_bg;
    }

    public void initImmersionBar() {
        initImmersionBar(null);
    }

    public boolean isDark() {
        return false;
    }

    public int getNavigationBarColor() {
        return R.color.page_bg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup runs after super.onDestroy, keyed on this fragment instance.
        RequestCanceler.cancel(this);
        PageTracker.pages.remove(PageTracker.keyOf(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(requireContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The runtime subclass name is the page name, so start and end events pair up for each
        // concrete fragment.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
