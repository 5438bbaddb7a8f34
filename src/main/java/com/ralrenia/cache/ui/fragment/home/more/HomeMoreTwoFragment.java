/*
 * Lists one home module's movies through PageListFragment, sending the "id" argument with an empty
 * type string for each page. The source page and section travel in the arguments and are copied to
 * public fields for the tap listener.
 */
package com.ralrenia.cache.ui.fragment.home.more;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Movies;

import api.ApiService2;
import app.callback.TaggedCallback;
import io.reactivex.Observable;

/** The movies of one home module; a tap reports the cover click from sourcePage/sourceSection and opens the movie. */
public final class HomeMoreTwoFragment extends PageListFragment<Movies> {

    public String sourcePage;
    public String sourceSection;

    public static HomeMoreTwoFragment newInstance(String id, String sourcePage, String sourceSection) {
        HomeMoreTwoFragment fragment = new HomeMoreTwoFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("sourcePage", sourcePage);
        args.putString("sourceSection", sourceSection);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<Movies, BaseViewHolder> createAdapter() {
        // PageListFragment.initView calls createAdapter before the adapter is bound, so both
        // fields are set before any row can be tapped.
        sourcePage = requireArguments().getString("sourcePage");
        sourceSection = requireArguments().getString("sourceSection");
        HomeMovieAdapter movieAdapter = new HomeMovieAdapter();
        movieAdapter.setOnItemClickListener(new TaggedCallback(2, this));
        return movieAdapter;
    }

    @Override
    protected Observable<BaseEntity<ListEntity<Movies>>> request(int page) {
        return ApiService2.getInstance().getModuleItems(requireArguments().getString("id"), "", page, 20);
    }
}
