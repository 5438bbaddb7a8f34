/*
 * Builds the producer page from the id extra. It wires the back, subscribe and more buttons, two
 * banners and a two-column movie grid, then starts two requests: the producer detail, handled by
 * ProductDetailLoadCallback, and a first batch of movies that fills the grid. It registers on
 * EventBus in onCreate and unregisters in onDestroy, so subscribe changes posted while it lives
 * reach onProductFollow and keep subscribeState in step with the label.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.adapter.MovieAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.bean.Pic;
import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.utils.ApiTransformer;
import com.stx.xhb.xbanner.XBanner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;
import app.callback.TaggedFactory;
import app.listener.DelegatingListener;
import app.util.MiscUtils;

/** Producer page for extra "id": header, pictures, ads, its first movies and the subscribe toggle. */
@Route(path = "/producer/producerDetail")
public final class ProductDetailActivity extends BaseActivity {
    public static final int defaultState = 0;
    public static final int staticMarker = 0;

    /**
     * Read from the id extra before any listener or request uses it. It is null if the extra is
     * absent, and every request and the more button use it as read.
     */
    public String productId;
    /**
     * Within this class it is only read when the more button forwards it as the list page's title
     * extra.
     */
    public String productTitle;
    public String description;
    public String subscribers;
    /**
     * 1 means subscribed, as onProductFollow's test shows. It is forwarded as the isSub extra so
     * the list page opens with the same label.
     */
    public int subscribeState;
    public int videoCount;
    public MovieAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        productId = getIntent().getStringExtra("id");
        findViewById(R.id.iv_back).setOnClickListener(new KindClickListener(14, this));
        // Guests are sent to the login route; signed-in users call followProduct, and
        // ProductSubscribeCallback handles the answer.
        findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            if (PlayerApplication.instance.isNotLogin()) {
                MiscUtils.navigateTo("/app/login");
            } else {
                ApiService2.getInstance().followProduct(productId)
                        .compose(new ApiTransformer(this))
                        .subscribe(new ProductSubscribeCallback(this));
            }
        });
        // Passes id, title and the current subscribeState, so the list page can label its button
        // without a request of its own.
        findViewById(R.id.tv_more).setOnClickListener(v -> startActivity(new Intent(this, ProductDetailListActivity.class)
                .putExtra("id", productId).putExtra("title", productTitle).putExtra("isSub", subscribeState)));
        XBanner top = findViewById(R.id.iv_top);
        // Each banner model is cast to Pic, so this banner's data must be Pic items; Glide loads
        // each one's picture url into the page view.
        top.loadImage((banner, model, view, position) -> Glide.with(this).load(((Pic) model).getPic_url()).into((ImageView) view));
        top.setOnPageChangeListener(new ProductDetailPageListener(this));
        XBanner ads = findViewById(R.id.iv_adv);
        ads.loadImage(new TaggedFactory(16));
        ads.setOnItemClickListener(new DelegatingListener(11, this));
        RecyclerView movies = findViewById(R.id.rvMovies);
        movies.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new MovieAdapter();
        adapter.bindToRecyclerView(movies);
        adapter.setOnItemClickListener(new TaggedCallback(3, this));
        // Registered before the requests start, because an event posted before registration would
        // never arrive; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ApiService2.getInstance().getProductDetail(productId)
                .compose(new ApiTransformer(this))
                .subscribe(new ProductDetailLoadCallback(this));
        // Among the filter arguments only the producer id is set, with 1 and 6 as the last two;
        // setNewData replaces the grid rather than appending.
        ApiService2.getInstance().getMoviesTagList("", "", "", productId, 1, 6)
                .compose(new ApiTransformer(this))
                .subscribe(new ApiCallback<ListEntity<Movies>>(this, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<Movies> data) {
                        adapter.setNewData(data.getList());
                    }
                });
    }

    public void updateSubscribeView(boolean subscribed) {
        TextView view = findViewById(R.id.tv_subscribe);
        // setSelected lets a state-list background or text color tell the subscribed look from the
        // plain one.
        view.setText(subscribed ? "已订阅" : "+订阅");
        view.setSelected(subscribed);
    }

    /** A subscribe change made on the movie list page of this producer. */
    @Subscribe
    public void onProductFollow(ProductFollowEvent event) {
        // Events for other producers are ignored; a match updates the stored state first so the
        // more button forwards the new value.
        if (event.productId.equals(productId)) {
            subscribeState = event.state;
            updateSubscribeView(subscribeState == 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a page that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
