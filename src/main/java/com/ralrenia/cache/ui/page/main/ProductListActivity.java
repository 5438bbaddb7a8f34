/*
 * Hosts two producer tabs in a ViewPager, the subscription list and a ProductListFragment with
 * every producer, plus a dialog grid of nations that filters the second tab. The nation list comes
 * from getNationalList and is handled by NationListCallback. The toolbar action button is wired
 * through ClickDispatcher kind 17, and page changes go to ProductListPageListener.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.adapter.NationAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.fragment.ProductListFragment;
import com.ralrenia.cache.ui.fragment.SubscriptionFragment;
import com.ralrenia.cache.utils.ApiTransformer;

import java.util.Arrays;

import api.ApiService2;
import app.ui.comment.ClickDispatcher;
import pagers.TitledFragmentAdapter;

/** Producers: tab 0 the subscribed ones (login needed), tab 1 all of them, filtered by nation from the toolbar dialog. */
public final class ProductListActivity extends BaseActivity {
    /**
     * Starts at 1, the all tab, which setCurrentItem applies once the tabs are linked to the
     * pager.
     */
    public int currentPosition = 1;
    public NationAdapter nationAdapter;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        initToolbarStatus();
        setToolBarTitle("片商");
        ProductListFragment all = new ProductListFragment();
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TitledFragmentAdapter(getSupportFragmentManager(),
                Arrays.asList(new SubscriptionFragment(), all), Arrays.asList("我的订阅", "全部")));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentPosition);
        viewPager.addOnPageChangeListener(new ProductListPageListener(this));
        dialog = new Dialog(this);
        // A picked nation becomes the all tab's nationId, and page goes back to 1 so loadData
        // starts a fresh list instead of continuing the old filter's paging; the dialog then
        // closes.
        nationAdapter = new NationAdapter(nation -> {
            all.nationId = nation.getId();
            all.page = 1;
            all.loadData();
            dialog.dismiss();
        });
        // The nation grid is built in code, three per row, and becomes the whole content of the
        // dialog.
        RecyclerView nations = new RecyclerView(this);
        nations.setLayoutManager(new GridLayoutManager(this, 3));
        nations.setAdapter(nationAdapter);
        dialog.setContentView(nations);
        View filter = findViewById(R.id.btnAction);
        filter.setVisibility(View.VISIBLE);
        filter.setOnClickListener(new ClickDispatcher(17, this));
        ApiService2.getInstance().getNationalList(2)
                .compose(new ApiTransformer(this))
                .subscribe(new NationListCallback(this, this));
    }
}
