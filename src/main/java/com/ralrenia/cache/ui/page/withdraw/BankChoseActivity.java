/*
 * Shows the bank names from the server as a plain one-line list. onCreate binds the list and hands
 * row taps to a DelegatingListener and the 搜索 toolbar button to a KindClickListener, both built
 * with this activity, then requests bankList. The response replaces banks and becomes the
 * adapter's data.
 */
package com.ralrenia.cache.ui.page.withdraw;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import java.util.ArrayList;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;

/** Bank list: "搜索" filters it by et_search (KindClickListener kind 26); a tap posts the bank and closes (DelegatingListener). */
public final class BankChoseActivity extends BaseActivity {
    public static int staticMarker;
    /**
     * Empty until bankList answers, so the list shows no rows before then; the success callback
     * swaps in the server's list.
     */
    public ArrayList<String> banks = new ArrayList<>();
    /**
     * Built with the activity object before onCreate, so it exists when onCreate binds it.
     * simple_list_item_1 gives each row one TextView, text1, which holds the bank name.
     */
    public final BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_chose);
        initToolbarStatus();
        setToolBarTitle("选择银行");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new DelegatingListener(5, this));
        // The shared toolbar action button is reused as the search button and made visible here.
        TextView search = findViewById(R.id.btnAction);
        search.setText("搜索");
        search.setVisibility(TextView.VISIBLE);
        search.setOnClickListener(new KindClickListener(26, this));
        ApiService2.getInstance().bankList().compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ArrayList<String>>(this, false) {
                    @Override
                    public void onHandleSuccess(ArrayList<String> data) {
                        banks = data;
                        adapter.setNewData(banks);
                    }
                });
    }
}
