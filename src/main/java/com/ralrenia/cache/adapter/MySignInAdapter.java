/*
 * Binds one Integer per day into item_sign_in cells, labelled by position.
 */
package com.ralrenia.cache.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.app.R;

import java.util.List;

/** The sign-in week: one cell per day, 1 = signed in that day. */
public final class MySignInAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public MySignInAdapter(List<Integer> data) {
        super(R.layout.item_sign_in, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The label is position plus one, so the first cell reads 1天 and the seventh 7天.
        helper.setText(R.id.tv_day, (helper.getLayoutPosition() + 1) + "天");
        // A null entry counts as not signed in, avoiding an unboxing crash.
        helper.getView(R.id.tv_day).setSelected(item != null && item == 1);
    }
}
