/*
 * Builds the footprint page on the message center layout. It sets its own title and a two-page
 * pager of LikeFragment and FollowVideoAuthorFragment, with matching tab titles.
 */
package com.ralrenia.cache.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.ui.fragment.FollowVideoAuthorFragment;
import com.ralrenia.cache.ui.fragment.LikeFragment;

import java.util.Arrays;

import app.ui.comment.ClickDispatcher;
import pagers.TitledFragmentAdapter;

/** The footprint page: a title bar whose back button closes the host screen, over the liked movies and the followed authors. */
public final class MyFootprintFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_message_center, container, false);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("我的足迹");
        view.findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(13, this));
        ViewPager pager = view.findViewById(R.id.viewPager);
        // The child fragment manager keeps the pages owned by this fragment. The two lists pair by
        // index, so the first title goes with LikeFragment.
        pager.setAdapter(new TitledFragmentAdapter(getChildFragmentManager(),
                Arrays.asList(new LikeFragment(), new FollowVideoAuthorFragment()), Arrays.asList("点赞", "关注")));
        ((TabLayout) view.findViewById(R.id.tabLayout)).setupWithViewPager(pager);
        return view;
    }
}
