package com.ralrenia.cache.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.search.f_2;
import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.Category;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.ui.fragment.home.more.HomeMoreTwoFragment;
import com.ralrenia.cache.ui.page.main.FunctionActivity;
import com.ralrenia.cache.ui.page.search.SearchActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.home.HomeCategoryPresenter;
import app.ui.callback.TurntableUpdater;
import app.view.BaseView;

/** The home tab: a page of movies per channel, the search, function and service buttons, and the lucky-wheel button. */
public final class HomeFragment extends LazyFragment implements BaseView {

    public static int staticMarker;
    public View rootView;
    private final HomeCategoryPresenter presenter = new HomeCategoryPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.ll_search).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        rootView.findViewById(R.id.iv_service).setOnClickListener(new f_2(7, this));
        rootView.findViewById(R.id.tv_function).setOnClickListener(v -> startActivity(new Intent(getContext(), FunctionActivity.class)));
    }

    @Override
    public void onFirstLoad() {
        presenter.loadCategories(true);
        if (ConfigPresenter.turntable != null) {
            new TurntableUpdater(this).invoke(ConfigPresenter.turntable);
        }
    }

    @Override
    public void showCategories(List<Category> categories) {
        ViewPager pager = rootView.findViewById(R.id.vp_channel);
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return HomeMoreTwoFragment.newInstance(String.valueOf(categories.get(position).getId()), "home", categories.get(position).getName());
            }

            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return categories.get(position).getName();
            }
        });
        ((TabLayout) rootView.findViewById(R.id.tab_channel)).setupWithViewPager(pager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(presenter);
    }
}
