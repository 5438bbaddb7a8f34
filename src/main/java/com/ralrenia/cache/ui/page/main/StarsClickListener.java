/*
 * Click handler for the stars screen whose behaviour depends on mode: mode 0 opens the filter
 * drawer. Any other mode, while the network is connected, reads the gender, nation and cup
 * selections from the activity's filter adapters into its selected fields and closes the drawer.
 * Those modes then post a StarFilterEvent with the current page whether connected or not.
 */
package com.ralrenia.cache.ui.page.main;

import org.greenrobot.eventbus.EventBus;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.StarFilterAdapter;
import com.ralrenia.cache.bean.Nation;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import events.StarFilterEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StarsClickListener implements View.OnClickListener {

    public final StarsActivity activity;
    public final int mode;

    public StarsClickListener(StarsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int mode = this.mode;
        StarsActivity starsActivity = this.activity;
        switch (mode) {
            case 0: {
                // 8388613 is Gravity.END
                DrawerLayout drawerLayout = (DrawerLayout) starsActivity._$_findCachedViewById(R$id.drawer);
                // The drawer view is found by id rather than by gravity; a missing ll_filter view
                // throws, with a message naming RIGHT.
                View drawerView = starsActivity._$_findCachedViewById(R$id.ll_filter);
                if (drawerView == null) {
                    throw new IllegalArgumentException(
                            "No drawer view found with gravity " + "RIGHT");
                }
                drawerLayout.openDrawer(drawerView);
                return;
            }
            default: {
                if (NetworkUtils.isConnected(PlayerApplication.instance)) {
                    StarFilterAdapter starFilterAdapter = starsActivity.genderAdapter;
                    int genderPosition;
                    if (starFilterAdapter != null) {
                        // With no gender adapter yet, position 0 is used, which maps to filter
                        // "0".
                        genderPosition = starFilterAdapter.selectedPosition;
                    } else {
                        genderPosition = 0;
                    }
                    String nationFilter = "0";
                    String genderFilter;
                    // Positions map to filter codes as 0 to "0", 1 to "2", 2 to "1", 3 to "3" and
                    // any other position to "0", so positions 1 and 2 swap codes.
                    if (genderPosition != 0) {
                        if (genderPosition == 1) {
                            genderFilter = "2";
                        } else if (genderPosition == 2) {
                            genderFilter = "1";
                        } else if (genderPosition == 3) {
                            genderFilter = "3";
                        } else {
                            genderFilter = "0";
                        }
                    } else {
                        genderFilter = "0";
                    }
                    starsActivity.selectedGender = genderFilter;
                    // With no nations loaded the filter stays "0". Otherwise the selected nation's
                    // id is used, so position 2 holding id 15 gives "15"; a null nation adapter
                    // picks the first nation.
                    if (starsActivity.nations.size() > 0) {
                        ArrayList<Nation> arrayList = starsActivity.nations;
                        StarFilterAdapter starFilterAdapter2 = starsActivity.nationAdapter;
                        nationFilter = String.valueOf(arrayList.get(starFilterAdapter2 == null ? 0 : starFilterAdapter2.selectedPosition).getId());
                    }
                    starsActivity.selectedNation = nationFilter;
                    BaseQuickAdapter baseQuickAdapter = starsActivity.cupAdapter;
                    List data;
                    String cupFilter;
                    // A null cup adapter or data list leaves cupFilter null, and the
                    // requireNonNull after it then throws a NullPointerException.
                    if (baseQuickAdapter != null && (data = baseQuickAdapter.getData()) != null) {
                        StarFilterAdapter starFilterAdapter3 = starsActivity.cupAdapter;
                        // Each data entry is cast to String, so the cup adapter has to hold
                        // strings.
                        cupFilter = (String) data.get(starFilterAdapter3 != null ? starFilterAdapter3.selectedPosition : 0);
                    } else {
                        cupFilter = null;
                    }
                    Objects.requireNonNull(cupFilter);
                    starsActivity.selectedCup = cupFilter;
                    // "All" means no filter
                    if ("全部".equals(cupFilter)) {
                        starsActivity.selectedCup = "";
                    }
                    ((DrawerLayout) starsActivity._$_findCachedViewById(R$id.drawer)).closeDrawers();
                }
                // Posted even when offline, so listeners refresh with the filters kept from
                // before.
                // Page indexes are sent 1-based: the first page posts 1.
                int currentItem = ((ViewPager) starsActivity._$_findCachedViewById(R$id.viewPager)).getCurrentItem() + 1;
                StarFilterEvent ev = new StarFilterEvent(currentItem);
                EventBus.getDefault().post(ev);
                return;
            }
        }
    }
}
