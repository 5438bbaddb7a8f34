/*
 * Fills the same item_follow row as the actor list, but from AttentionData, so follow taps again
 * go to the owner's child click listener.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.dc.AttentionData;

/** Followed video authors: the name and a follow toggle (a child click). */
public class AuthorAdapter extends BaseQuickAdapter<AttentionData, BaseViewHolder> {

    public AuthorAdapter() {
        super(R.layout.item_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionData item) {
        // The button label follows isAttention() rather than a numeric flag.
        helper.setText(R.id.tv_name, item.getNick_name())
                .setText(R.id.btn_follow, item.isAttention() ? "已关注" : "关注")
                .addOnClickListener(R.id.btn_follow);
    }
}
