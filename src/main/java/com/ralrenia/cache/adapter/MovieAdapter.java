/*
 * Uses the raw BaseQuickAdapter type so one grid can hold either Movies or ActorMovie items; each
 * bind checks the item's class to read title and cover.
 */
package com.ralrenia.cache.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.ActorMovie;
import com.ralrenia.cache.bean.Movies;

/** Movie grid cell (cover and title); rows are Movies, or ActorMovie on a star's page. */
public final class MovieAdapter extends BaseQuickAdapter {

    public MovieAdapter() {
        super(R.layout.item_movie);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Anything that is not an ActorMovie is cast to Movies, so a list holding another type
        // would throw.
        boolean star = item instanceof ActorMovie;
        helper.setText(R.id.tv_title, star ? ((ActorMovie) item).getTitle() : ((Movies) item).getTitle());
        String cover = star ? ((ActorMovie) item).getCover() : ((Movies) item).getCover();
        Glide.with(helper.itemView).load(cover).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
