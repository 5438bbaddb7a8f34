package com.ralrenia.cache.ui.page.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.RechargeMoney;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import app.callback.TaggedCallback;

/** The gold recharge amounts; a tapped amount becomes the chosen one. */
public final class RechargeMoneyFragment extends LazyFragment {

    public final BaseQuickAdapter<RechargeMoney, BaseViewHolder> adapter = new BaseQuickAdapter<RechargeMoney, BaseViewHolder>(R.layout.item_recharge_money) {
        @Override
        protected void convert(BaseViewHolder helper, RechargeMoney item) {
            helper.setText(R.id.tv_money, item.getPrice());
            helper.itemView.setSelected(item.isChecked());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaggedCallback(5, this));
        return list;
    }

    @Override
    public void onFirstLoad() {
        ApiService2.getInstance().getRechargeMoneyList("1").compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<RechargeMoney>>(getActivity(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<RechargeMoney> data) {
                        adapter.setNewData(data.getList());
                    }
                });
    }

    public void selectItem(int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
