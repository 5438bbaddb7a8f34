package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.fragment.HomeFragment;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

/**
 * The main screen: the home and mine tabs, one shown at a time.
 */
public final class MainActivity extends BaseActivity {

    public final Fragment[] tabs = {new HomeFragment(), new MineFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, tabs[0]).add(R.id.fl_content, tabs[1]).commitNow();
        findViewById(R.id.tab_home).setOnClickListener(v -> show(0));
        findViewById(R.id.tab_mine).setOnClickListener(v -> show(1));
        show(0);
    }

    public void show(int index) {
        getSupportFragmentManager().beginTransaction().show(tabs[index]).hide(tabs[1 - index]).commitNow();
        findViewById(R.id.tab_home).setSelected(index == 0);
        findViewById(R.id.tab_mine).setSelected(index == 1);
    }
}
