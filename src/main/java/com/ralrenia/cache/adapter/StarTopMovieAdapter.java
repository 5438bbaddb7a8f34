/*
 * Binds a star's ActorMovie items to item_star_top_movie cells with title and cover.
 */
package com.ralrenia.cache.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.ActorMovie;

/** A star's representative movies: cover and title. */
public final class StarTopMovieAdapter extends BaseQuickAdapter<ActorMovie, BaseViewHolder> {

    public StarTopMovieAdapter() {
        super(R.layout.item_star_top_movie);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActorMovie item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Loading into the same ImageView replaces any earlier request on it, so a recycled cell
        // does not end up showing the previous cover.
        Glide.with(helper.itemView).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
