package com.ralrenia.cache.adapter;

import com.ralrenia.cache.bean.Star;

import java.util.List;

/** The star rows of a star search. */
public final class StarMatchKeywordsAdapter extends StarListAdapter {
    public final List<Star> stars;

    public StarMatchKeywordsAdapter(List<Star> stars) {
        super(stars);
        this.stars = stars;
    }
}
