/*
 * Lazy fragment for the AI place. A header row of account actions is wired to listeners. A
 * ViewPager holds the three creation tabs (face, imagine and portrait) and is linked to a
 * TabLayout. On first load it requests nothing for logged-out users. Otherwise it asks for an AI
 * token when AIPresenter has no cached state, or loads the AI user and binds it through
 * AiUserAvatarBinder.
 */
package com.ralrenia.cache.ui.ai.place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.search.SharedClickListener;
import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.activity.SingleFragmentActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.ui.ai.main.face.AIFaceFragment;
import com.ralrenia.cache.ui.ai.main.imagine.AIImagineFragment;
import com.ralrenia.cache.ui.ai.main.prirerio.AIPrirerioFragment;
import com.ralrenia.cache.ui.page.ai.AIPresenter;

import app.ui.comment.AiPlaceAccountDialog;
import app.ui.recharge.AiUserAvatarBinder;
import app.ui.recharge.NavigationClickListener;
import app.ui.recharge.PageVisitorLoginGuard;

/** The AI place: the AI account (refreshable), its actions, and the face, imagine and portrait creation tabs. */
public final class AIPlaceFragment extends LazyFragment {

    public static int classInitMarker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_place, container, false);
    }

    @Override
    public void initView() {
        // Refresh, creation and share code use three different dispatcher classes, each given id
        // 11 and this fragment.
        _$_findCachedViewById(R.id.iv_refresh).setOnClickListener(new SharedClickListener(11, this));
        _$_findCachedViewById(R.id.tv_creation).setOnClickListener(new ClickDispatcher(11, this));
        _$_findCachedViewById(R.id.tv_share_code).setOnClickListener(new app.ui.comment.ClickDispatcher(11, this));
        _$_findCachedViewById(R.id.tv_recharge_record).setOnClickListener(new NavigationClickListener(0));
        _$_findCachedViewById(R.id.tv_config).setOnClickListener(new NavigationClickListener(1));
        // A new account dialog is made for each click and shown on the child fragment manager
        // under the accountDialog tag.
        _$_findCachedViewById(R.id.tv_account).setOnClickListener(v -> new AiPlaceAccountDialog().show(getChildFragmentManager(), "accountDialog"));
        // Opens the menu-style AI place inside a SingleFragmentActivity.
        _$_findCachedViewById(R.id.tv_more).setOnClickListener(v -> SingleFragmentActivity.start(requireContext(), AIPlaceFragmentNew.class));
        // Tab instances are made once here and returned by getItem; their order must match titles,
        // which name face swap, drawing and portrait in that order.
        Fragment[] tabs = {new AIFaceFragment(), new AIImagineFragment(), new AIPrirerioFragment()};
        String[] titles = {"换脸", "绘画", "写真"};
        ViewPager pager = (ViewPager) _$_findCachedViewById(R.id.vp_ai);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab is RESUMED, and the
        // other tabs stay STARTED.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Runs a PageVisitorLoginGuard on every page change.
        pager.addOnPageChangeListener(new PageVisitorLoginGuard());
        ((TabLayout) _$_findCachedViewById(R.id.tab_ai)).setupWithViewPager(pager);
    }

    /** Shows the AI account of the signed-in user, fetching a token first when there is none. */
    @Override
    public void onFirstLoad() {
        // A logged-out user gets no account data, and no request is made.
        if (PlayerApplication.instance.isNotLogin()) {
            return;
        }
        // With no cached state, a new AIPresenter asks for a token first. With cached state, the
        // user is loaded straight away and bound into the header.
        if (AIPresenter.cachedState == null) {
            new AIPresenter(this).aiToken();
        } else {
            AIPresenter.loadUser(this, new AiUserAvatarBinder(this));
        }
    }
}
