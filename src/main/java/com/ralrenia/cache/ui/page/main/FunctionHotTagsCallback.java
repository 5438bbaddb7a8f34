/*
 * Receives the hot tag list for FunctionActivity and stores the whole response on the activity. It
 * then lays out at most thirty of the tags in a RecyclerView with a flexbox layout. A click
 * listener is attached that is built over the same trimmed list.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenia.cache.adapter.SearchTagAdapter;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.VideoTag;
import com.player.app.R;

import api.ApiCallback;

import java.util.List;

public final class FunctionHotTagsCallback extends ApiCallback<ListEntity<VideoTag>> {

    public final FunctionActivity activity;

    public FunctionHotTagsCallback(FunctionActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(ListEntity<VideoTag> videoTagListEntity) {
        ListEntity<VideoTag> t = videoTagListEntity;
        FunctionActivity functionActivity = this.activity;
        // This is stored before the empty check, so a null or empty response also replaces the
        // earlier hotTagEntity.
        functionActivity.hotTagEntity = t;
        if ((t == null ? null : t.getList()) != null && t.getList().size() != 0) {
            List<VideoTag> videoTags = t.getList();
            // Show at most 30 hot tags
            if (videoTags.size() > 30) {
                // subList is a view over the response list, so 45 tags are cut down to items 0 to
                // 29 without a copy.
                videoTags = videoTags.subList(0, 30);
            }
            RecyclerView rv = (RecyclerView) functionActivity.findViewById(R.id.tfl_hot);
            // The flexbox layout flows tags of different widths into rows instead of a fixed grid.
            rv.setLayoutManager(new FlexboxLayoutManager(functionActivity));
            BaseQuickAdapter<VideoTag, BaseViewHolder> mMovieSearchTagAdapter = new SearchTagAdapter(videoTags);
            mMovieSearchTagAdapter.bindToRecyclerView(rv);
            // The listener gets the trimmed list, so a clicked position indexes the same tags the
            // adapter shows.
            mMovieSearchTagAdapter.setOnItemClickListener(new TagItemClickListener(videoTags, functionActivity, 0));
        }
    }
}
