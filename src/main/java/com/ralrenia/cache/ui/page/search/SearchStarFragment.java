package com.ralrenia.cache.ui.page.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrenia.cache.adapter.StarMatchKeywordsAdapter;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Star;

import java.util.ArrayList;
import java.util.List;

import api.ApiService2;
import io.reactivex.Observable;
import search.StarMatchClickListener;

/** The stars matching the search keyword; a row opens the star, its button follows it. */
public final class SearchStarFragment extends SearchListFragment<Star> {

    public final List<Star> starList = new ArrayList<>();

    @Override
    protected BaseQuickAdapter<Star, BaseViewHolder> createAdapter() {
        StarMatchKeywordsAdapter starAdapter = new StarMatchKeywordsAdapter(starList);
        starAdapter.setOnItemChildClickListener(new StarMatchClickListener(starAdapter, this));
        return starAdapter;
    }

    @Override
    protected Observable<BaseEntity<ListEntity<Star>>> request(int page) {
        return ApiService2.getInstance().getSearchStarList(keyword, page);
    }
}
