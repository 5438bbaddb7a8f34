/*
 * Shows the recharge amounts in a three-column grid, and after a tap marks only the tapped amount
 * as chosen. initView builds and binds the adapter, so it must run before loadMoney or selectMoney
 * touch adapter. loadMoney fetches the amounts of one pay way and hands the answer to
 * RechargeMoneyLoadCallback together with this fragment. A tap on a cell calls selectMoney, which
 * rewrites every item's checked flag and redraws the grid.
 */
package com.ralrenia.cache.ui.ai.place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.RechargeMoney;
import com.ralrenia.cache.utils.ApiTransformer;

import java.util.List;

import api.ApiService2;
import app.ui.recharge.RechargeMoneyLoadCallback;

/** The AI recharge amounts of the chosen pay way; one is selected at a time. */
public final class AiRechargeMoneyFragment extends LazyFragment {

    /**
     * Created in initView and null before it runs; selectMoney reads its data list directly.
     */
    public BaseQuickAdapter<RechargeMoney, BaseViewHolder> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_refresh_list, container, false);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<RechargeMoney, BaseViewHolder>(R.layout.item_star_filter) {
            @Override
            protected void convert(BaseViewHolder helper, RechargeMoney item) {
                helper.setText(R.id.tv_title, item.getPrice());
                // The background is the only sign of the choice, so it is set again from isChecked
                // on every bind.
                helper.itemView.setBackgroundResource(item.isChecked() ? R.drawable.bg_recharge_money_selected : R.drawable.bg_recharge_money_unselected);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> selectMoney(position));
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.recyclerView);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.bindToRecyclerView(list);
    }

    /** The amounts of the pay way payId. */
    public void loadMoney(String payId) {
        ApiService2.getInstance().getRechargeMoneyList(payId).compose(new ApiTransformer<>(this))
                .subscribe(new RechargeMoneyLoadCallback(this, getActivity()));
    }

    public void selectMoney(int position) {
        List<RechargeMoney> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Clears every other flag while setting the chosen one: a tap on position 2 of 5
            // leaves only item 2 checked, and a position outside the list clears them all.
            data.get(i).setChecked(i == position);
        }
        // A full refresh, because any row may have lost its flag, not just the tapped one.
        adapter.notifyDataSetChanged();
    }
}
