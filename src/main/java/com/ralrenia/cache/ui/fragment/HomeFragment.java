/*
 * Builds the home tab. A search bar opens SearchActivity, a service button is wired to
 * KindClickListener kind 7 and a function button opens FunctionActivity. On first load it asks
 * HomeCategoryPresenter for the channel categories and runs TurntableUpdater when ConfigPresenter
 * holds a turntable. It then shows the site config's pop-up ad, checks for a new version and shows
 * the config's notices, each in its own dialog. The fragment is the presenter's view through
 * BaseView and HomeDataCallback, so showCategories builds the channel pager from the presenter's
 * categories.
 */
package com.ralrenia.cache.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.AdDataItem;
import com.ralrenia.cache.bean.AppVersion;
import com.ralrenia.cache.bean.Category;
import com.ralrenia.cache.bean.ConfigEntity;
import com.ralrenia.cache.bean.SystemPlacard;
import com.ralrenia.cache.presenter.ConfigPresenter;
import com.ralrenia.cache.ui.fragment.home.more.HomeMoreTwoFragment;
import com.ralrenia.cache.ui.page.main.FunctionActivity;
import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import api.ApiCallback;
import api.ApiService2;
import app.home.HomeCategoryPresenter;
import app.ui.callback.HomeDataCallback;
import app.ui.callback.TurntableUpdater;
import app.ui.comment.NoticeDialog;
import app.ui.download.DownloadDialog;
import app.view.BaseView;
import helper.AdNavigator;

/** The home tab: a page of movies per channel, the search, function, service and lucky-wheel buttons; at start the pop-up ad, a new version, the notices. */
public final class HomeFragment extends LazyFragment implements BaseView, HomeDataCallback {

    public static int staticMarker;
    /**
     * Kept from onCreateView because initView and showCategories look up their views through it.
     */
    public View rootView;
    /**
     * Built with this fragment as its view, so it exists before onFirstLoad uses it; onDestroy
     * unregisters it from EventBus.
     */
    private final HomeCategoryPresenter presenter = new HomeCategoryPresenter(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        return rootView;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.ll_search).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        rootView.findViewById(R.id.iv_service).setOnClickListener(new KindClickListener(7, this));
        rootView.findViewById(R.id.tv_function).setOnClickListener(v -> startActivity(new Intent(getContext(), FunctionActivity.class)));
    }

    @Override
    public void onFirstLoad() {
        // Starts the category load; the channel pager is set up only in showCategories.
        presenter.loadCategories(true);
        if (ConfigPresenter.turntable != null) {
            new TurntableUpdater(this).invoke(ConfigPresenter.turntable);
        }
        // getSiteConfig may return null, so both the ad and the notices test it before use.
        ConfigEntity config = PlayerApplication.Companion.getSiteConfig();
        if (config != null && config.getPop() != null) {
            showAdItem(config.getPop());
        }
        // The version check answers asynchronously, so its dialog may open after the notices even
        // though it is started first; a null version shows nothing.
        ApiService2.getInstance().checkVersion("1", "1.0").compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<AppVersion>(getActivity(), false) {
            @Override
            public void onHandleSuccess(AppVersion version) {
                if (version != null) {
                    showAppVersion(version);
                }
            }
        });
        if (config != null && config.getPlacards() != null) {
            showSystemPlacards(config.getPlacards());
        }
    }

    /** A tap on the ad's picture opens the ad. */
    @Override
    public void showAdItem(AdDataItem adDataItem) {
        // A plain Dialog whose only content is the picture, with default_image passed to
        // ImageLoader along with the ad's picture.
        Dialog dialog = new Dialog(requireContext());
        ImageView picture = new ImageView(requireContext());
        app.helper.ImageLoader.Companion.load(R.drawable.default_image, picture, adDataItem.getPic());
        picture.setOnClickListener(v -> {
            // Dismisses before navigating, so the dialog does not stay over the ad's target.
            dialog.dismiss();
            AdNavigator.openAdItem(requireActivity(), adDataItem);
        });
        dialog.setContentView(picture);
        dialog.show();
    }

    @Override
    public void showAppVersion(AppVersion appVersion) {
        // The dialog text puts the version and its download url on two lines.
        new DownloadDialog(requireContext(), "发现新版本 " + appVersion.getVersion() + "\n" + appVersion.getUrl()).show();
    }

    @Override
    public void showSystemPlacards(List<SystemPlacard> systemPlacards) {
        // One NoticeDialog per placard, each shown at once, so three placards open three stacked
        // dialogs and an empty list opens none.
        for (SystemPlacard placard : systemPlacards) {
            new NoticeDialog(requireContext(), placard.getTitle() + "\n" + placard.getContent()).show();
        }
    }

    @Override
    public void showCategories(List<Category> categories) {
        ViewPager pager = rootView.findViewById(R.id.vp_channel);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible channel page. Pages are
        // built on demand from the category at their position, passing its id as a string, the
        // string home and its name.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return HomeMoreTwoFragment.newInstance(String.valueOf(categories.get(position).getId()), "home", categories.get(position).getName());
            }

            @Override
            public int getCount() {
                // Reads the captured list on each call, so the page count and titles follow
                // categories as passed in.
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
        // Unregisters the presenter from the default EventBus when the fragment is destroyed.
        EventBus.getDefault().unregister(presenter);
    }
}
