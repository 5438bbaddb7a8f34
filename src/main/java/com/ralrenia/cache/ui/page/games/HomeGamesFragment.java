/*
 * Inflates the games tab, and initView attaches five click handlers. Register, bet, deposit and
 * purse go to handler kinds 15, 18, 21 and 11, and welfare starts WelfareCenterActivity directly.
 * availableMoney starts as "0.00" and is replaced when HomeGamesFragment$requestUserInfo$1
 * receives the account's free money.
 */
package com.ralrenia.cache.ui.page.games;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.ui.page.activity.WelfareCenterActivity;

/** The games tab: the game account's money (after "进入游戏" registers it), bet, deposit, the purse and the welfare center. */
public final class HomeGamesFragment extends LazyFragment {
    public static int staticMarker;
    public String availableMoney = "0.00";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_games, container, false);
    }

    @Override
    public void initView() {
        // Two ClickDispatcher classes are used here: this one from app.ui.comment and the next
        // from com.ralrenia.cache.base.
        _$_findCachedViewById(R.id.tv_register).setOnClickListener(new app.ui.comment.ClickDispatcher(15, this));
        _$_findCachedViewById(R.id.tv_bet).setOnClickListener(new ClickDispatcher(18, this));
        _$_findCachedViewById(R.id.tv_deposit).setOnClickListener(new SharedClickListener(21, this));
        _$_findCachedViewById(R.id.tv_purse).setOnClickListener(new KindClickListener(11, this));
        _$_findCachedViewById(R.id.tv_welfare).setOnClickListener(v -> startActivity(new Intent(getContext(), WelfareCenterActivity.class)));
    }
}
