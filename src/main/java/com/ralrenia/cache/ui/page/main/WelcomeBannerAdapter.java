/*
 * Binds the welcome screen's advert banner: each item shows its advert picture in the
 * layout_item_banner row and forwards clicks to a TypedClickListener built with the activity, type
 * 5 and that advert.
 */
package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.bean.Advertisment;
import com.player.app.R;

import java.util.List;

import banner.BannerAdapter;
import banner.BannerViewHolder;
import listener.TypedClickListener;

public final class WelcomeBannerAdapter extends BannerAdapter<Advertisment> {

    public final WelComeActivity activity;

    public WelcomeBannerAdapter(WelComeActivity activity, List<Advertisment> list) {
        super(list, R.layout.layout_item_banner);
        this.activity = activity;
    }

    @Override
    public void bindItem(BannerViewHolder holder, Advertisment advertisment) {
        holder.setImage(R.drawable.app_translate, 0, advertisment.getPic());
        // A fresh listener is set on every bind, so a recycled view always carries its current
        // advert.
        holder.itemView.setOnClickListener(new TypedClickListener(this.activity, 5, advertisment));
    }
}
