/*
 * Lists recharge amounts in a three-column grid built in code, without a layout file. onCreateView
 * makes the list and its RechargeMoneyAdapter, onFirstLoad fetches the amounts and hands them to
 * that adapter, and selectItem marks one amount as chosen. Both of the later methods use adapter,
 * so they rely on onCreateView having run.
 */
package com.ralrenia.cache.ui.page.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.RechargeMoney;
import com.ralrenia.cache.utils.ApiTransformer;

import java.util.List;

import api.ApiCallback;
import api.ApiService2;
import app.ui.recharge.RechargeMoneyAdapter;

/** The gold recharge amounts with their bonus; a tapped amount becomes the chosen one. */
public final class RechargeMoneyFragment extends LazyFragment {

    public RechargeMoneyAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        adapter = new RechargeMoneyAdapter(getActivity(), 0);
        adapter.bindToRecyclerView(list);
        return list;
    }

    @Override
    public void onFirstLoad() {
        // The argument "1" is passed to the server as given.
        ApiService2.getInstance().getRechargeMoneyList("1").compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<RechargeMoney>>(getActivity(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<RechargeMoney> data) {
                        // Runs before setNewData, so whatever restoreSelection does with the list
                        // is in place when the rows are first bound.
                        adapter.restoreSelection(data.getList());
                        adapter.setNewData((List) data.getList());
                    }
                });
    }

    /** Chooses the amount at position (a row's own tap does this through SelectionClickListener). */
    public void selectItem(int position) {
        adapter.selectedIndex = position;
        // Rebinds every row, so both the previously chosen amount and the new one redraw.
        adapter.notifyDataSetChanged();
    }
}
