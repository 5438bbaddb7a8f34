/*
 * Sets up the full movie list of one producer. It reads the id, title and subscribe state from the
 * intent, turns the toolbar action button into a subscribe toggle, and adds a
 * ProductDetailListFragment whose keyword is the producer id.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.fragment.ProductDetailListFragment;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiService2;
import app.util.MiscUtils;

/** All movies of producer extra "id" (title extra "title"), with the subscribe toggle (state extra "isSub"). */
public final class ProductDetailListActivity extends BaseActivity {
    public String productId;
    public int subscribeState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_list);
        initToolbarStatus();
        productId = getIntent().getStringExtra("id");
        // Defaults to 0, which shows the unsubscribed label, when the caller gives no state.
        subscribeState = getIntent().getIntExtra("isSub", 0);
        setToolBarTitle(getIntent().getStringExtra("title"));
        TextView subscribe = findViewById(R.id.btnAction);
        subscribe.setVisibility(View.VISIBLE);
        updateSubscribeView(subscribeState == 1);
        // Guests go to the login route; others send followProduct, and
        // ProductListSubscribeCallback receives the result along with this activity.
        subscribe.setOnClickListener(v -> {
            if (PlayerApplication.instance.isNotLogin()) {
                MiscUtils.navigateTo("/app/login");
            } else {
                ApiService2.getInstance().followProduct(productId)
                        .compose(new ApiTransformer(this))
                        .subscribe(new ProductListSubscribeCallback(this, this));
            }
        });
        ProductDetailListFragment fragment = new ProductDetailListFragment();
        // Set before the transaction commits, so the fragment already has the producer id when it
        // loads.
        fragment.keyword = productId;
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    public void updateSubscribeView(boolean subscribed) {
        ((TextView) findViewById(R.id.btnAction)).setText(subscribed ? "已订阅" : "+订阅");
    }
}
