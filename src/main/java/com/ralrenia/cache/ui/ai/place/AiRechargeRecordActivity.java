/*
 * Opens a screen listing the user's AI recharge records. It binds a RechargeHistoryAdapter to a
 * vertical list, then asks the AI client for the recharge list and fills the adapter from the
 * answer's list.
 */
package com.ralrenia.cache.ui.ai.place;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.apphttp.AppAIClient;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.AIRechargeItem;
import com.ralrenia.cache.bean.ListEntity;

import java.util.ArrayList;

import app.ui.recharge.RechargeHistoryAdapter;
import http.BaseClient;
import http.HttpCallback;

/** The AI recharge records. */
@Route(path = "/ai/place/rechargeRecord")
public final class AiRechargeRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_filter);
        initToolbarStatus();
        setToolBarTitle("充值记录");
        RechargeHistoryAdapter adapter = new RechargeHistoryAdapter(this);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(list);
        // The request goes through AppAIClient with this activity passed along; only success is
        // handled here, and nothing else in this class touches the adapter.
        BaseClient.request(AppAIClient.INSTANCE, this, "/ai/openapi/order/v1/recharge_list", new HttpCallback<ListEntity<AIRechargeItem>>() {
            @Override
            public void onSuccess(ListEntity<AIRechargeItem> data) {
                // Copies the answer's list into a new ArrayList, so the adapter holds its own
                // list.
                adapter.setNewData(new ArrayList<>(data.getList()));
            }
        });
    }
}
