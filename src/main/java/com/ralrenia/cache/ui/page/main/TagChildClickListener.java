/*
 * Flips a tag's selected flag on TagActivityNew, keeps activity.tags in step, and relabels the
 * commit button with the count.
 */
package com.ralrenia.cache.ui.page.main;

import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.bean.VideoTag;

/** Tag tap on TagActivityNew: toggles the tag in the chosen list and shows the count on the commit button. */
public final class TagChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TagActivityNew activity;

    public TagChildClickListener(TagActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoTag tag = (VideoTag) adapter.getItem(position);
        tag.setSelected(!tag.isSelected());
        if (tag.isSelected()) {
            activity.tags.add(tag);
        } else {
            activity.tags.remove(tag);
        }
        int count = activity.tags.size();
        Button commit = (Button) activity._$_findCachedViewById(R$id.btnCommit);
        // With three tags chosen the label reads 确认(3). With none it is plain 确认 and the button
        // stops taking clicks.
        commit.setText(count == 0 ? "确认" : "确认(" + count + ")");
        commit.setClickable(count > 0);
        // Rebinds only the tapped row, so its look matches the flag just flipped.
        adapter.notifyItemChanged(position);
    }
}
