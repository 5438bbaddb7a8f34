/*
 * Fills item_follow rows from Actor items; taps on the follow button reach the child click
 * listener the owner registers.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;
import com.ralrenia.cache.bean.Actor;

/** Actor rows: the name and a follow button (a child click). */
public class ActorAdapter extends BaseQuickAdapter<Actor, BaseViewHolder> {

    public ActorAdapter() {
        super(R.layout.item_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, Actor item) {
        // Only is_follow equal to 1 shows the followed label; every other value shows the follow
        // label.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.btn_follow, item.getIs_follow() == 1 ? "已关注" : "关注")
                .addOnClickListener(R.id.btn_follow);
    }
}
