/*
 * Binds each movie to one item_movie row, setting the title text and loading the cover image with
 * Glide.
 */
package com.ralrenia.cache.ui.fragment.home.more;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.Movies;

/** Movie rows of the home lists: cover and title. */
public final class HomeMovieAdapter extends BaseQuickAdapter<Movies, BaseViewHolder> {

    public HomeMovieAdapter() {
        super(R.layout.item_movie);
    }

    @Override
    protected void convert(BaseViewHolder helper, Movies item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageView cover = helper.getView(R.id.iv_cover);
        // Glide.with(cover) ties the load to the view, so when a row is recycled, its earlier
        // image load is replaced by this one.
        Glide.with(cover).load(item.getCover()).into(cover);
    }
}
