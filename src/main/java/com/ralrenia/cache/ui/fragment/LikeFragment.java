/*
 * Shows the liked movies 20 per page with pull-to-refresh and load-more. Each row shows the title
 * and like count, a buy button shown only while is_buy is 0, and a LikeButton that sends an up or
 * down request. A buy tap opens a ConfirmDialog whose DialogConfirmListener gets the movie, view
 * and position. A row tap opens the movie through playMovie, first asking in an AlertDialog with a
 * checkbox when the network is metered and isUseMobileNet is not set. A MovieBuyEvent marks
 * matching movies as bought, and EventBus registration spans initView to onDestroyView.
 */
package com.ralrenia.cache.ui.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.like.LikeButton;
import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MovieBuyEvent;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.utils.PreferenceUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;
import api.ApiService2;
import app.ui.callback.DialogClickListener;
import app.ui.callback.DialogConfirmListener;
import app.ui.callback.DismissDialogListener;
import app.ui.callback.LikeMovieCallback;
import dialog.ConfirmDialog;

/** The movies the user liked, page by page: like or unlike, buy to download, play (asking first on mobile data). */
public final class LikeFragment extends LazyFragment {
    public static int requestCode;
    public BaseQuickAdapter<Movies, BaseViewHolder> adapter;
    /**
     * Page of the next request: 1 replaces the list, and any larger page is appended.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_like, container, false);
    }

    @Override
    public void initView() {
        RecyclerView list = requireView().findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<Movies, BaseViewHolder>(R.layout.item_like_movie) {
            @Override
            protected void convert(BaseViewHolder helper, Movies item) {
                // setGone with is_buy == 0 keeps the buy button only on movies not yet bought, and
                // addOnClickListener routes its taps to the item-child listener below.
                helper.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_up_num, String.valueOf(item.getUp_num()))
                        .setGone(R.id.tv_buy, item.getIs_buy() == 0).addOnClickListener(R.id.tv_buy);
                LikeButton like = helper.getView(R.id.iv_like);
                like.setLiked(item.getIs_like() == 1);
                // Sends the opposite of the current state: is_like 0 asks for 1, and any other
                // value asks for 0. LikeMovieCallback gets the item, the button and the adapter
                // position to update.
                like.setOnClickListener(v -> ApiService2.getInstance().movieUpAndDown(item.getId(), item.getIs_like() == 0 ? 1 : 0)
                        .compose(new ApiTransformer<>(LikeFragment.this))
                        .subscribe(new LikeMovieCallback(item, like, LikeFragment.this, helper.getAdapterPosition(), mActivity)));
            }
        };
        adapter.bindToRecyclerView(list);
        // tv_buy is the only child given a click listener above, so this listener is the buy flow.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            ConfirmDialog dialog = new ConfirmDialog(mActivity, "确定使用金币购买该影片吗？");
            dialog.listener = new DialogConfirmListener(dialog, this, adapter.getItem(position), v, position, 0);
            dialog.show();
        });
        adapter.setOnItemClickListener((a, v, position) -> {
            Movies movie = adapter.getItem(position);
            ConnectivityManager network = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // isActiveNetworkMetered is true on mobile data and other metered links; once the
            // stored isUseMobileNet flag (default false) is true, the question is skipped.
            if (network.isActiveNetworkMetered() && !(Boolean) PreferenceUtils.get(false, "isUseMobileNet")) {
                CheckBox remember = new CheckBox(mActivity);
                remember.setText("不再提示");
                new AlertDialog.Builder(mActivity).setMessage("当前为移动网络，是否继续播放？").setView(remember)
                        .setPositiveButton("继续播放", new DialogClickListener(remember, this, mActivity, movie, v, position, 0))
                        .setNegativeButton("取消", new DismissDialogListener(0)).show();
            } else {
                // An unmetered network, or a stored permission for mobile data, goes straight to
                // the detail screen.
                playMovie(mActivity, movie, v, position);
            }
        });
        SmartRefreshLayout refresh = requireView().findViewById(R.id.mRefresh);
        refresh.setOnRefreshListener(layout -> {
            // A pull resets to page 1, so the answer replaces the list.
            page = 1;
            loadData();
        });
        refresh.setOnLoadMoreListener(layout -> {
            // Load-more advances the page first, so the request and the page == 1 test in loadData
            // both see the new page.
            page++;
            loadData();
        });
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
    }

    /** A movie bought on its detail screen loses its buy button here. */
    @Subscribe
    public void onMovieBuyEvent(MovieBuyEvent event) {
        for (Movies movie : adapter.getData()) {
            // Every row with the bought id is marked, so duplicate rows are all updated.
            if (event.movieId.equals(movie.getId())) {
                movie.setIs_buy(1);
            }
        }
        // Redraws all rows, since the matching movie may sit at any position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onFirstLoad() {
        loadData();
    }

    private void loadData() {
        // Looked up on each call, and the callback uses this reference.
        SmartRefreshLayout refresh = requireView().findViewById(R.id.mRefresh);
        ApiService2.getInstance().getMovieLikes(page, 20).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<Movies>>(mActivity, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<Movies> data) {
                        // Both finish calls run whatever started the load, so whichever spinner is
                        // active stops.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                        // page is read when the answer arrives, not when the request was sent.
                        if (page == 1) {
                            adapter.setNewData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                    }

                    @Override
                    public void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Stops the spinners on error too, after the base class handles the
                        // message.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    /** Redraws the row of a movie just bought. */
    public void refreshMovieItem(Movies movie, View view, int position) {
        // Redraws the row at position, so its buy button follows the movie's new is_buy.
        adapter.notifyItemChanged(position);
    }

    public void playMovie(Context context, Movies movie, View view, int position) {
        // Opens the detail screen by the movie's id.
        MoviesDetailActivity.Companion.start(movie.getId());
    }
}
