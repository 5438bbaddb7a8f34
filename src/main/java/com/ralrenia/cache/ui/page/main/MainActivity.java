/*
 * Keeps five tab fragments and five tab buttons in parallel arrays matched by index; each button
 * calls show with its index, and onCreate shows index 0, HomeFragment. show builds one transaction
 * that adds the chosen fragment if it is not added yet, shows it and hides every other added
 * fragment. It marks only the chosen button selected, then commits synchronously.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.ralrenia.cache.ui.page.games.HomeGamesFragment;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

/**
 * The main screen: the home, AI, games, short-video and mine tabs, one shown at a time; a tab's
 * fragment is added the first time it is shown.
 */
public final class MainActivity extends BaseActivity {

    /**
     * Index i must match tabIds[i], e.g. index 1 is MineFragment with tab_mine and index 2 is
     * AIPlaceFragment with tab_place.
     */
    public final Fragment[] tabs = {new HomeFragment(), new MineFragment(), new AIPlaceFragment(), new HomeGamesFragment(), new ShortVideoFragment()};
    private final int[] tabIds = {R.id.tab_home, R.id.tab_mine, R.id.tab_place, R.id.tab_games, R.id.tab_short};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> show(index));
        }
        show(0);
    }

    public void show(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index && !tabs[i].isAdded()) {
                transaction.add(R.id.fl_content, tabs[i]);
            }
            if (i == index) {
                transaction.show(tabs[i]);
            } else if (tabs[i].isAdded()) {
                transaction.hide(tabs[i]);
            }
            findViewById(tabIds[i]).setSelected(i == index);
        }
        // commitNow applies the change before returning, so isAdded is already true on the next
        // show call and a fragment is never added twice.
        transaction.commitNow();
    }
}
