/*
 * Shows a two-page ViewPager tied to the tab strip, and the tabs take their titles from
 * getPageTitle. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment
 * reaches the resumed state.
 */
package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.fragment.MessageFragment;
import com.ralrenia.cache.ui.fragment.NoticeFragment;

/** The Mine tab's message screen: tabs for MessageFragment and NoticeFragment. */
@Route(path = "/my/message")
public final class MessageCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.my_message));
        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // This count must match getItem and getPageTitle: position 0 is messages and any
                // other position is notices.
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when the fragment manager holds no fragment
                // for that position yet.
                return position == 0 ? new MessageFragment() : new NoticeFragment();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.message_tab : R.string.notice_tab);
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(pager);
    }
}
