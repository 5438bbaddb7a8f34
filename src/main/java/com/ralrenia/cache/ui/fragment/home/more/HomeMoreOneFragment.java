/*
 * Lists one home module's movies through PageListFragment, which pages the getModuleItems request
 * built from the "id" and "type" arguments. Each tap goes through play, which checks three paths
 * in order: a purchase confirmation, a mobile-data warning, or straight to the player.
 */
package com.ralrenia.cache.ui.fragment.home.more;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.utils.PreferenceUtils;

import api.ApiService2;
import app.ui.callback.DialogClickListener;
import app.ui.callback.DialogConfirmListener;
import app.util.MiscUtils;
import dialog.ConfirmDialog;
import io.reactivex.Observable;

/** The movies of one home module; a tap buys an unbought paid movie, asks before playing on mobile data, then plays. */
public final class HomeMoreOneFragment extends PageListFragment<Movies> {

    public static HomeMoreOneFragment newInstance(String id, String type) {
        HomeMoreOneFragment fragment = new HomeMoreOneFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<Movies, BaseViewHolder> createAdapter() {
        HomeMovieAdapter movieAdapter = new HomeMovieAdapter();
        movieAdapter.setOnItemClickListener((a, view, position) -> play(movieAdapter.getItem(position), view, position));
        return movieAdapter;
    }

    @Override
    protected Observable<BaseEntity<ListEntity<Movies>>> request(int page) {
        // PageListFragment calls this for each page, with a size of 20. The arguments are read
        // again on every call.
        return ApiService2.getInstance().getModuleItems(requireArguments().getString("id"), requireArguments().getString("type"), page, 20);
    }

    private void play(Movies movies, View view, int position) {
        // Purchase is checked first. An unbought movie priced 0 skips the dialog and moves on to
        // the network check. A price of 30 with is_buy 0 opens the confirmation, and 30 appears in
        // its message.
        if (movies.getIs_buy() == 0 && movies.getPrice() > 0) {
            ConfirmDialog dialog = new ConfirmDialog(getContext(), "确定花费" + movies.getPrice() + "金币购买该影片吗？");
            dialog.listener = new DialogConfirmListener(dialog, this, movies, view, position, 1);
            dialog.show();
        } else if (NetworkUtils.isMobileData() && !(Boolean) PreferenceUtils.get(false, "isUseMobileNet")) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText("不再提示");
            // The checkbox sits inside the dialog and is handed to the positive listener, which
            // can read its state. Cancelling only closes the dialog and plays nothing.
            new AlertDialog.Builder(requireContext()).setMessage("当前为移动网络，是否继续播放？").setView(checkBox)
                    .setPositiveButton("继续播放", new DialogClickListener(checkBox, this, getContext(), movies, view, position, 1))
                    .setNegativeButton("取消", null).show();
        } else {
            gotoPlayer(position, getContext(), view, movies, this);
        }
    }

    public static void gotoPlayer(int position, Context context, View view, Movies movies, HomeMoreOneFragment fragment) {
        // The player is opened by route, with the movie's id passed as "movieId".
        MiscUtils.navigateTo("/movie/player", "movieId", movies.getId());
    }
}
