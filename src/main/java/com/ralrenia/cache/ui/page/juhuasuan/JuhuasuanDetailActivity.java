/*
 * Shows one group-buy product's title in the detail body and hides the buy button. handleRefresh
 * does the loading and is called directly from onCreate for the first show. Each call requests the
 * product again by the "id" extra and ends the refresh when the answer arrives.
 */
package com.ralrenia.cache.ui.page.juhuasuan;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import android.os.Bundle;
import android.widget.TextView;

import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;

/** A group-buy product (extra "id"), reloaded by pulling (TaggedCallback kind 2). */
public final class JuhuasuanDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        initToolbarStatus();
        setToolBarTitle("聚划算");
        findViewById(R.id.tv_buy).setVisibility(TextView.GONE);
        SmartRefreshLayout refreshLayout = findViewById(R.id.mRefresh);
        refreshLayout.setOnRefreshListener(new TaggedCallback(2, this));
        handleRefresh(this, refreshLayout);
    }

    public static void handleRefresh(JuhuasuanDetailActivity activity, RefreshLayout refreshLayout) {
        // The id is read afresh from the intent on each call; a missing extra requests id 0.
        ApiService2.getInstance().getJuhuasuanDetail(activity.getIntent().getIntExtra("id", 0))
                .compose(new ApiTransformer<>(activity))
                .subscribe(new ApiCallback<JuhuasuanEntity>(activity, false) {
                    @Override
                    public void onHandleSuccess(JuhuasuanEntity data) {
                        // finishRefresh also runs after the first load, when no pull is in
                        // progress.
                        refreshLayout.finishRefresh();
                        ((TextView) activity.findViewById(R.id.tv_content)).setText(data.getTitle());
                    }
                });
    }
}
