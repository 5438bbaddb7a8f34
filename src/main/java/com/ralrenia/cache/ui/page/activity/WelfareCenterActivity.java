/*
 * Lists promotions by title and opens a tapped row's title and content as extras in
 * WelfareDetailActivity. The toolbar's action button is relabelled "刷新" and clicked once during
 * onCreate, so the first load runs without a tap. The adapter field is the state that the item
 * click reads back by position.
 */
package com.ralrenia.cache.ui.page.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.GameActivityEntity;

/** Welfare center: the promotions, reloaded by "刷新" (KindClickListener kind 9); a tap opens one in WelfareDetailActivity. */
public final class WelfareCenterActivity extends BaseActivity {
    public static int staticMarker;
    /**
     * Each row binds only the entity's title into android.R.id.text1 of the platform's one-line
     * layout.
     */
    public final BaseQuickAdapter<GameActivityEntity, BaseViewHolder> adapter = new BaseQuickAdapter<GameActivityEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, GameActivityEntity item) {
            helper.setText(android.R.id.text1, item.getTitle());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        initToolbarStatus();
        setToolBarTitle("福利中心");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // bindToRecyclerView also sets this adapter on the view, so the list is attached before
        // the refresh below fires.
        adapter.bindToRecyclerView(recyclerView);
        // Title and content are read from the adapter by position at tap time, so the detail
        // screen gets what the row holds at that moment.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(this, WelfareDetailActivity.class)
                .putExtra("title", adapter.getItem(position).getTitle())
                .putExtra("content", adapter.getItem(position).getContent())));
        TextView refresh = findViewById(R.id.btnAction);
        refresh.setText("刷新");
        refresh.setVisibility(TextView.VISIBLE);
        refresh.setOnClickListener(new KindClickListener(9, this));
        // performClick runs the listener set just above, so the first load follows the same path
        // as a user's tap.
        refresh.performClick();
    }
}
