package com.ralrenia.cache.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.ProductData;

/** Producer row: icon, name, subscriber count and the subscribe toggle (tv_follow, a child click). */
public final class ProductAdapter extends BaseQuickAdapter<ProductData, BaseViewHolder> {

    public ProductAdapter() {
        super(R.layout.item_product);
    }

    /** A producer row is type 1: one column of the producer grid (ProductListSpanSizeLookup). */
    @Override
    protected int getDefItemViewType(int position) {
        return 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductData item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_subscriber, item.getSubscribs() + "人订阅")
                .setText(R.id.tv_follow, item.getIs_subscrib() == 1 ? "已订阅" : "+订阅")
                .addOnClickListener(R.id.tv_follow);
        helper.getView(R.id.tv_follow).setSelected(item.getIs_subscrib() == 1);
        Glide.with(helper.itemView).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
