/*
 * Turns a tap on a hot tag in FunctionActivity into a TagFilterActivity launch carrying that tag's
 * title and id.
 */
package com.ralrenia.cache.ui.page.main;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.VideoTag;

import java.util.List;

/** Hot tag tap on FunctionActivity (the only kind, 0): opens that tag's movies in TagFilterActivity. */
public final class TagItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final List<VideoTag> tags;
    public final FunctionActivity activity;

    public TagItemClickListener(List<VideoTag> tags, FunctionActivity activity, int kind) {
        this.tags = tags;
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Indexes its own tags list by the adapter position, so that list must stay in the
        // adapter's order or a tap opens the wrong tag.
        VideoTag tag = tags.get(position);
        Intent intent = new Intent(activity, TagFilterActivity.class);
        intent.putExtra("tag", tag.getTitle());
        // TagFilterActivity reads these two keys as its title and as the tag ids it asks for.
        intent.putExtra("tag_id", tag.getId());
        activity.startActivity(intent);
    }
}
