/*
 * Shows the star list as four tabbed StarListFragment pages of types 1 to 4, opening on the tab
 * named by the currentTab extra, plus a side drawer of nation, gender and cup filters. onCreate
 * builds everything in order: layout, route injection, toolbar, pager and tabs, then the three
 * filter grids and their buttons, and finally the nation list request, handled by
 * StarsNationCallback. The selected* fields hold the filter choices, starting at gender "0", cup
 * "" and nation "0".
 */
package com.ralrenia.cache.ui.page.main;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.StarFilterAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.Nation;
import com.ralrenia.cache.ui.fragment.StarListFragment;
import com.ralrenia.cache.utils.ApiTransformer;
import com.app.main.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import api.ApiService2;
import callback.FilterItemClickListener;
import app.ui.comment.ClickDispatcher;
import dispatch.ItemClickDispatcher;
import handlers.FixedClickListener;
import pagechange.PageChangeCallbacks;
import pagers.TitledFragmentAdapter;

@Route(path = "/star/starList")
public final class StarsActivity extends BaseActivity {

    public static final int defaultCode = 0;

    public final LinkedHashMap cachedViews = new LinkedHashMap();

    /**
     * Parsed with Integer.parseInt as the 0-based tab index, so it must be a decimal string. The
     * default "1" opens the second tab, 最新收录. A non-numeric value throws NumberFormatException in
     * onCreate.
     */
    @Autowired(name = "currentTab")
    public String currentTab = "1";

    // Allocated and discarded.
    {
        new ArrayList<>();
    }

    public final ArrayList<Nation> nations = new ArrayList();
    public int selectedIndex = 1;
    public StarFilterAdapter nationAdapter;
    public StarFilterAdapter genderAdapter;
    public StarFilterAdapter cupAdapter;
    public String selectedGender = "0";
    public String selectedCup = "";
    public String selectedNation = "0";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_star);

        // Injection must come before the setCurrentTab call below, which parses currentTab.
        ARouter.getInstance().inject(this);

        initToolbarStatus();

        setToolBarTitle("明星列表");

        TextView btnAction = (TextView) _$_findCachedViewById(R$id.btnAction);
        // The toolbar action is made visible here and handled by StarsClickListener with code 0.
        // The confirm button uses the same listener class with code 1.
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setOnClickListener(
                new StarsClickListener(this, 0)
        );

        ((ViewPager) _$_findCachedViewById(R$id.viewPager)).setOffscreenPageLimit(4);

        ViewPager currentViewPager = (ViewPager) _$_findCachedViewById(R$id.viewPager);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");

        int listDefaultCode = StarListFragment.defaultCode;
        // Fragment type and tab title share positions: 1 我关注的, 2 最新收录, 3 片量最多, 4 最高人气. With the
        // offscreen limit of 4 set above, all four fragments stay alive.
        currentViewPager.setAdapter(
                new TitledFragmentAdapter(
                        fragmentManager,

                        CollectionsKt.listOf(new StarListFragment[]{
                        StarListFragment.Factory.newInstance(1),
                        StarListFragment.Factory.newInstance(2),
                        StarListFragment.Factory.newInstance(3),
                        StarListFragment.Factory.newInstance(4)
                        }),

                        CollectionsKt.listOf(new String[]{
                        "我关注的",
                        "最新收录",
                        "片量最多",
                        "最高人气"
                        })
                )
        );

        ((SlidingTabLayout) this._$_findCachedViewById(R$id.tabLayout)).setViewPager(
                (ViewPager) this._$_findCachedViewById(R$id.viewPager)
        );
        ((SlidingTabLayout) this._$_findCachedViewById(R$id.tabLayout)).setCurrentTab(
                Integer.parseInt(currentTab));


        // Build the page change callbacks and attach them to the tab pager.
        ViewPager pageChangeViewPager = (ViewPager) _$_findCachedViewById(R$id.viewPager);
        Intrinsics.checkNotNullExpressionValue(pageChangeViewPager, "viewPager");
        // The configurator fills the callback holder before it is attached to the pager as a
        // page-change listener.
        StarsPagerListenerInit configurator = new StarsPagerListenerInit(this);
        PageChangeCallbacks pageCallbacks = new PageChangeCallbacks();
        configurator.invoke(pageCallbacks);
        pageChangeViewPager.addOnPageChangeListener(pageCallbacks);

        ((DrawerLayout) _$_findCachedViewById(R$id.drawer)).addDrawerListener(
                new EmptyDrawerListener()
        );

        ((RecyclerView) _$_findCachedViewById(R$id.rvNation)).setLayoutManager(
                new GridLayoutManager(this, 3)
        );

        // Nation choices start empty. onCreate gives this adapter no data, only a three-column
        // grid and a click listener that receives the adapter itself.
        final StarFilterAdapter nationAdapter2 = new StarFilterAdapter();

        nationAdapter2.bindToRecyclerView(
                ((RecyclerView) _$_findCachedViewById(R$id.rvNation))
        );
        nationAdapter2.setOnItemClickListener(new ItemClickDispatcher(3, nationAdapter2));
        this.nationAdapter = nationAdapter2;

        ((LinearLayout) _$_findCachedViewById(R$id.ll_filter)).setOnClickListener(
                new FixedClickListener(7)
        );

        ((RecyclerView) _$_findCachedViewById(R$id.rvGender)).setLayoutManager(
                new GridLayoutManager(this, 3)
        );

        final StarFilterAdapter genderAdapter2 = new StarFilterAdapter();

        genderAdapter2.bindToRecyclerView(
                ((RecyclerView) _$_findCachedViewById(R$id.rvGender))
        );

        // Gender choices occupy positions 0 to 3 in this order, with 全部 first. The listener
        // receives both the adapter and this activity.
        genderAdapter2.setNewData(
                CollectionsKt.listOf(new String[]{
                        "全部",
                        "男性",
                        "女性",
                        "中性"
                })
        );

        genderAdapter2.setOnItemClickListener(
                new FilterItemClickListener(genderAdapter2, this, 1)
        );

        this.genderAdapter = genderAdapter2;

        ((RecyclerView) _$_findCachedViewById(R$id.rvCup)).setLayoutManager(
                new GridLayoutManager(this, 3)
        );

        // Cup choices come from the cup_list string-array resource, so their order and count
        // follow that resource rather than the code.
        final StarFilterAdapter cupAdapter2 = new StarFilterAdapter();
        cupAdapter2.bindToRecyclerView(
                ((RecyclerView) _$_findCachedViewById(R$id.rvCup))
        );

        cupAdapter2.setOnItemClickListener(
                new CupFilterClickListener(5, cupAdapter2)
        );

        String[] strArray = this.getResources().getStringArray(R.array.cup_list);
        Intrinsics.checkNotNullExpressionValue(strArray, "resources.getStringArray(R.array.cup_list)");
        cupAdapter2.setNewData(ArraysKt.toList(strArray));
        this.cupAdapter = cupAdapter2;

        ((Button) _$_findCachedViewById(R$id.btnReset)).setOnClickListener(
                new ClickDispatcher(19, this)
        );

        ((Button) _$_findCachedViewById(R$id.btnConfirm)).setOnClickListener(
                new StarsClickListener(this, 1)
        );

        ((DrawerLayout) _$_findCachedViewById(R$id.drawer)).closeDrawers();

        // Requested last, after all views and filter grids are set up, with the argument 1.
        // StarsNationCallback handles the reply.
        ApiService2.getInstance().getNationalList(1)
                .compose(new ApiTransformer(this))
                .subscribe(new StarsNationCallback(this));
    }


    /**
     * Id-keyed view cache. A view that is not found is not stored, so later lookups for that id
     * call findViewById again.
     */
    public final View _$_findCachedViewById(int i) {
        View view = (View) cachedViews.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cachedViews.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
