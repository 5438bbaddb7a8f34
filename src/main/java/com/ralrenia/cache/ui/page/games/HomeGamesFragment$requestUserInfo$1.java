/*
 * On success, stores the account's free money in the fragment's availableMoney and writes the same
 * string into its tv_balance view, so the field and the screen match.
 */
package com.ralrenia.cache.ui.page.games;

import android.widget.TextView;

import com.player.app.R;
import com.ralrenia.cache.bean.GameAmountEntity;

import http.HttpCallback;

/** The game account's answer: its free money becomes the games tab's available money. */
public final class HomeGamesFragment$requestUserInfo$1 extends HttpCallback<GameAmountEntity> {
    public final HomeGamesFragment fragment;

    public HomeGamesFragment$requestUserInfo$1(HomeGamesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GameAmountEntity data) {
        fragment.availableMoney = data.getFreeMoney();
        ((TextView) fragment._$_findCachedViewById(R.id.tv_balance)).setText(fragment.availableMoney);
    }
}
