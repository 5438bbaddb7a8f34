package com.ralrenia.cache.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.Star;

import java.util.List;

/** Star rows: avatar, name and a follow button; taps on the row and the button go to the child click listener. */
public class StarListAdapter extends BaseQuickAdapter<Star, BaseViewHolder> {
    public final List<Star> starList;

    public StarListAdapter(List<Star> starList) {
        super(R.layout.item_star, starList);
        this.starList = starList;
    }

    @Override
    protected void convert(BaseViewHolder helper, Star item) {
        helper.setText(R.id.tv_title, item.getUname())
                .setText(R.id.btnAction, item.is_subscrib() == 1 ? "已关注" : "+ 关注")
                .addOnClickListener(R.id.rootView, R.id.btnAction);
        Glide.with(helper.itemView).load(item.getAvatar()).into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
