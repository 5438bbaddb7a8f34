/*
 * Shows one star's detail page: a horizontal list of top movies, a two-column grid of all the
 * star's movies that grows by load-more paging, an ad banner, a top image pager and a follow
 * button. onCreate must run setContentView and then ARouter injection before anything reads
 * starId, because both the detail request and loadMovies send it. The follow state arrives as
 * EventBus events and is repainted by updateFollowButton. Registration in onCreate is paired with
 * unregistration in onDestroy. All view access goes through the id-keyed cache in
 * _$_findCachedViewById.
 */
package com.ralrenia.cache.ui.page.main;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.MovieAdapter;
import com.ralrenia.cache.adapter.StarTopMovieAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.StarDetailData;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.app.main.R;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import api.ApiCallback;
import api.ApiService2;
import app.ui.callback.NoticeItemClickListener;
import dispatch.ItemClickDispatcher;
import org.greenrobot.eventbus.Subscribe;
import event.StarSubscribeEvent;
import pagechange.PageChangeCallbacks;
import app.callback.TaggedCallback;
import app.callback.TaggedFactory;

/**
 * Reached through the "/star/starDetail" route. The "id" and "avatar" extras fill starId and
 * avatarUrl when ARouter injects them in onCreate.
 */
@Route(path = "/star/starDetail")
public final class StarDetailActivity extends BaseActivity {

    public static final int defaultCode = 0;

    @Autowired()
    public String starId = "";

    @Autowired()
    public String avatarUrl = "";

    /**
     * 请求分页
     */
    public int page = 1;

    public MovieAdapter movieAdapter;
    public StarTopMovieAdapter topMovieAdapter;
    public StarDetailData starDetail;
    /**
     * Follow flag taken from StarSubscribeEvent. Only the value 1 shows the followed style; every
     * other value, including the initial 0, shows the follow prompt.
     */
    public int followState;

    /**
     * Requests page `page` of the star's movie list, with the last argument fixed at "1", and
     * merges the reply into movieAdapter: page 1 replaces the grid and later pages append. A page
     * shorter than 12 items ends paging. For example, a first page of 7 items fills the grid and
     * turns off load-more, while 12 items leaves it on. This method reads page but never changes
     * it.
     */
    public final void loadMovies() {
        ApiService2.getInstance().getStarMovies(starId, String.valueOf(page), "1")
                .compose(new ApiTransformer(this))
                .subscribe(new ApiCallback(this, false) {
                    @Override
                    public final void onHandleSuccess(Object o) {
                        // The reply is cast to ListEntity. The refresh layout's load-more
                        // indicator is then closed for each successful reply, whatever the page,
                        // before the data is applied.
                        ListEntity videoListEntity = (ListEntity) o;
                        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh))
                                .finishLoadMore();
                        if (page == 1) {
                            if (videoListEntity != null) {
                                List list = videoListEntity.getList();
                                if (list != null) {
                                    if (movieAdapter != null) {
                                        movieAdapter.setNewData(list);
                                    }
                                }
                            }

                            // A null entity on page 1 skips the null-guarded setNewData above and
                            // then stops here with a NullPointerException from Intrinsics.
                            Intrinsics.checkNotNull(videoListEntity);

                            // An empty first page shows the empty_activity_two layout inside
                            // rvAllVideos.
                            if (videoListEntity.getList().isEmpty()) {
                                if (movieAdapter != null) {
                                    movieAdapter.setEmptyView(R.layout.empty_activity_two, (RecyclerView) _$_findCachedViewById(R$id.rvAllVideos));
                                }
                            }
                        } else {

                            if (videoListEntity != null) {
                                List list = videoListEntity.getList();
                                if (list != null) {

                                    if (movieAdapter != null) {
                                        movieAdapter.addData(list);
                                    }
                                }
                            }
                        }
                        Intrinsics.checkNotNull(videoListEntity);
                        // Fewer than 12 items is treated as the last page, so load-more is closed
                        // with no more data. The check runs for every page, not only the first.
                        if (videoListEntity.getList().size() < 12) {
                            ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh))
                                    .finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * View cache for _$_findCachedViewById, keyed by view id.
     */
    public final LinkedHashMap cachedViews = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_star_detail);

        // Fills starId and avatarUrl from the Intent extras. It must come before the getStarDetail
        // request and loadMovies below, which both read starId.
        ARouter.getInstance().inject(this);
        // Registered here so that eventReceiver gets follow-result events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        initImmersionBar((Toolbar) _$_findCachedViewById(R$id.toolbar));


        ((ImageView) _$_findCachedViewById(R$id.btnBack)).setOnClickListener(
                new com.google.android.material.search.SharedClickListener(24, this)
        );

        ((Button) _$_findCachedViewById(R$id.btnFollow)).setOnClickListener(
                new StarFollowClickListener(24, this)
        );

        ((XBanner) _$_findCachedViewById(R$id.ivAds)).setOnClickListener(
                new ClickDispatcher(20, this)
        );

        ((TextView) _$_findCachedViewById(R$id.tvMore)).setOnClickListener(
                new MovieListClickListener(27, this)
        );

        ((TextView) _$_findCachedViewById(R$id.tvAllVideosCount)).setOnClickListener(
                new com.google.android.material.search.KindClickListener(15, this)
        );

        ((RecyclerView) _$_findCachedViewById(R$id.rvVideos)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        topMovieAdapter = new StarTopMovieAdapter();
        topMovieAdapter.bindToRecyclerView(((RecyclerView) _$_findCachedViewById(R$id.rvVideos)));
        BaseQuickAdapter topAdapter = topMovieAdapter;
        if (topAdapter != null) {
            topAdapter.setOnItemClickListener(new NoticeItemClickListener(5, this));
        }

        ((RecyclerView) _$_findCachedViewById(R$id.rvAllVideos)).setLayoutManager(new GridLayoutManager(this, 2));
        movieAdapter = new MovieAdapter();
        movieAdapter.bindToRecyclerView(((RecyclerView) _$_findCachedViewById(R$id.rvAllVideos)));
        BaseQuickAdapter allAdapter = movieAdapter;
        if (allAdapter != null) {
            // disableLoadMoreIfNotFullPage stops the adapter's own load-more while the first page
            // does not fill the screen. Paging itself runs through the SmartRefreshLayout below,
            // whose pull-to-refresh is switched off, so only load-more is offered.
            allAdapter.disableLoadMoreIfNotFullPage();
        }

        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)).setEnableRefresh(false);

        ((SmartRefreshLayout) _$_findCachedViewById(R$id.mRefresh)).setOnLoadMoreListener(
                new StarDetailRefreshListener(this, 0)
        );

        BaseQuickAdapter itemAdapter = movieAdapter;
        if (itemAdapter != null) {
            itemAdapter.setOnItemClickListener(new ItemClickDispatcher(2, this));
        }

        // Build the page change callbacks and attach them to the top image pager.
        ViewPager topImageViewPager = (ViewPager) _$_findCachedViewById(R$id.topImageViewPager);
        // Throws at once if the layout has no topImageViewPager, before any listener is built.
        Intrinsics.checkNotNullExpressionValue(topImageViewPager, "topImageViewPager");
        TopImagePageConfigurator configurator = new TopImagePageConfigurator(this);
        PageChangeCallbacks pageCallbacks = new PageChangeCallbacks();
        // The configurator fills the callback holder, which is then attached to the pager as a
        // page-change listener.
        configurator.invoke(pageCallbacks);
        topImageViewPager.addOnPageChangeListener(pageCallbacks);


        ((XBanner) _$_findCachedViewById(R$id.ivAds)).loadImage(
                new TaggedFactory(18));

        ((XBanner) _$_findCachedViewById(R$id.ivAds)).setOnItemClickListener(
                new TaggedCallback(14, this)
        );


        // StarDetailLoadCallback handles the star detail reply. loadMovies then requests page 1,
        // since page still holds its initial 1 here.
        ApiService2.getInstance().getStarDetail(this.starId)
                .compose(new ApiTransformer(this))
                .subscribe(new StarDetailLoadCallback(this));

        loadMovies();
    }

    /**
     * 收到关注明星结果通知
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventReceiver(Object event) {
        // Intrinsics throws for a null event.
        Intrinsics.checkNotNullParameter(event, "event");

        if (event instanceof StarSubscribeEvent) {
            // Only events for this page's star update the state. Intrinsics.areEqual also treats
            // two null ids as equal.
            if (Intrinsics.areEqual(starId, ((StarSubscribeEvent) event).starId)) {
                followState = ((StarSubscribeEvent) event).followState;
                updateFollowButton();
            }
        }
    }

    /**
     * Repaints btnFollow from followState. The value 1 gets the normal background, the normal text
     * colour and the followed label "已关注". Any other value gets the light background, the light
     * text colour and "+ 关注".
     */
    public final void updateFollowButton() {
        ((Button) _$_findCachedViewById(R$id.btnFollow)).setBackgroundResource(
                this.followState == 1
                        ? R.drawable.shape_btn_normal
                        : R.drawable.shape_btn_light
        );

        ((Button) _$_findCachedViewById(R$id.btnFollow)).setTextColor(
                this.followState == 1
                        ? this.getResources().getColor(
                R.color.two_btn_txt_normal
        )
                        : this.getResources().getColor(
                R.color.two_btn_txt_light
        )
        );

        ((Button) _$_findCachedViewById(R$id.btnFollow)).setText(
                this.followState == 1
                        ? "已关注"
                        : "+ 关注"
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns a view by id and caches each view it finds, so later calls skip findViewById. A view
     * that is not found (null) is not cached, so every later call for that id searches again.
     * Lookups only succeed after setContentView has run.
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
