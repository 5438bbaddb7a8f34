/*
 * Menu-style AI place. It has a recharge button and seven menu rows built from MineBean items. For
 * a logged-in user it also shows the AI account, loaded on the first show and bound by
 * AiNewUserInfoBinder.
 */
package com.ralrenia.cache.ui.ai.place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.adapter.MineAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.MineBean;
import com.ralrenia.cache.ui.page.ai.AIPresenter;

import java.util.Arrays;

import app.listener.DelegatingListener;
import app.ui.recharge.AiNewUserInfoBinder;
import app.ui.recharge.NavigationClickListener;

/** The AI place, menu style: the AI account, a recharge button, and a menu of the AI services. */
public final class AIPlaceFragmentNew extends LazyFragment {

    public static int classInitMarker;
    /**
     * Row type codes 1 to 7, one for each menu row; every MineBean below is given one of them.
     */
    public final int typeVip = 1;
    public final int typeRechargeRecord = 2;
    public final int typeCreationList = 3;
    public final int typeShare = 4;
    public final int typeShareCode = 5;
    public final int typeAccountProof = 6;
    public final int typeOpenApi = 7;
    public MineAdapter menuAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_place_new, container, false);
    }

    @Override
    public void initView() {
        _$_findCachedViewById(R.id.tv_recharge).setOnClickListener(new NavigationClickListener(2));
        // Rows appear in this order: VIP, recharge record, my works, share, enter invite code,
        // account proof and online service. All use the same icon and a last argument of 0.
        menuAdapter = new MineAdapter(Arrays.asList(
                new MineBean("开通会员", typeVip, R.drawable.ic_ai_menu, 0),
                new MineBean("充值记录", typeRechargeRecord, R.drawable.ic_ai_menu, 0),
                new MineBean("我的作品", typeCreationList, R.drawable.ic_ai_menu, 0),
                new MineBean("分享推广", typeShare, R.drawable.ic_ai_menu, 0),
                new MineBean("填写邀请码", typeShareCode, R.drawable.ic_ai_menu, 0),
                new MineBean("账号凭证", typeAccountProof, R.drawable.ic_ai_menu, 0),
                new MineBean("在线客服", typeOpenApi, R.drawable.ic_ai_menu, 0)));
        // Row clicks go to a DelegatingListener bound to this fragment with kind 0.
        menuAdapter.setOnItemClickListener(new DelegatingListener(0, this));
        RecyclerView menu = (RecyclerView) _$_findCachedViewById(R.id.rv_menu);
        menu.setLayoutManager(new LinearLayoutManager(getContext()));
        // bindToRecyclerView attaches the adapter to this RecyclerView and lets it use that list.
        menuAdapter.bindToRecyclerView(menu);
    }

    @Override
    public void onFirstLoad() {
        // Loads the user only when logged in; unlike AIPlaceFragment, this page never requests a
        // token.
        if (!PlayerApplication.instance.isNotLogin()) {
            AIPresenter.loadUser(this, new AiNewUserInfoBinder(this));
        }
    }
}
