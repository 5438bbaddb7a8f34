/*
 * Fills the movie detail's like tab with a two-column grid of guessed movies, loaded once when the
 * tab is first shown. The movie id comes from the host MoviesDetailActivity, so the cast throws
 * ClassCastException if the fragment is placed in any other activity.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.MovieAdapter;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Movies;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import app.listener.DelegatingListener;

/** The movie detail's guess-you-like tab; a tap switches the screen to that movie. */
public class VideoDetailFragment extends LazyFragment {

    public MovieAdapter likeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_detail, container, false);
    }

    @Override
    public void initView() {
        likeAdapter = new MovieAdapter();
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R$id.rv_like);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        likeAdapter.bindToRecyclerView(list);
        likeAdapter.setOnItemClickListener(new DelegatingListener(1, this));
    }

    @Override
    public void onFirstLoad() {
        loadLikes();
    }

    public void loadLikes() {
        // This always asks for page 1, so the grid holds a single batch. The movie id is read when
        // the call is made, so a later call uses whatever id the activity holds at that time.
        ApiService2.getInstance().getGuessLikeMovies(1, ((MoviesDetailActivity) mActivity).movieId)
                .compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<ListEntity<Movies>>(mActivity, false) {
                    @Override
                    public void onHandleSuccess(ListEntity<Movies> data) {
                        // setNewData replaces whatever the grid showed before.
                        likeAdapter.setNewData(data.getList());
                    }
                });
    }
}
