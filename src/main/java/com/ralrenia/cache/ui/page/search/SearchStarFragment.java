/*
 * Shows stars for the keyword in StarMatchKeywordsAdapter over starList; follow taps go to
 * StarMatchClickListener. A StarSubscribeEvent from any screen is applied to starList and redrawn
 * through StarListFragment.follow, which works while the fragment is registered on EventBus, from
 * initView to onDestroyView.
 */
package com.ralrenia.cache.ui.page.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrenia.cache.adapter.StarMatchKeywordsAdapter;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.Star;
import com.ralrenia.cache.ui.fragment.StarListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import api.ApiService2;
import event.StarSubscribeEvent;
import io.reactivex.Observable;
import search.StarMatchClickListener;

/** The stars matching the search keyword; a row opens the star, its button follows it (also when followed elsewhere). */
public final class SearchStarFragment extends SearchListFragment<Star> {

    /**
     * Handed to the adapter at creation and to the event handler, so both work on one list.
     */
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

    @Override
    public void initView() {
        super.initView();
        // initView and onDestroyView must pair up, since EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onSubscribeEvent(StarSubscribeEvent event) {
        StarListFragment.follow(starList, event, adapter);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
