/*
 * Builds the tag screen from a grouped tag response. Each MoviesTag becomes a header of item type
 * 0 holding its VideoTag children of type 1 as sub items. An ExpandableItemAdapter over these
 * groups is stored on TagActivityNew and attached to a four-column grid whose span sizes come from
 * TagSpanSizeLookup. The adapter is then fully expanded and given the child click listener.
 */
package com.ralrenia.cache.ui.page.main;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.ExpandableItemAdapter;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.MoviesTag;
import com.ralrenia.cache.bean.VideoTag;

import api.ApiCallback;

import java.util.List;

public final class TagListCallback extends ApiCallback<ListEntity<MoviesTag>> {

    public final TagActivityNew activity;

    public TagListCallback(TagActivityNew activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(ListEntity<MoviesTag> listEntity) {
        ListEntity<MoviesTag> t = listEntity;
        // A null or empty list leaves the existing adapter and layout as they are.
        if (t.getList() != null && t.getList().size() != 0) {
            TagActivityNew activity = this.activity;
            List<MoviesTag> list = t.getList();
            // Each group header gets its tags as expandable sub items
            for (MoviesTag mHotTag : list) {
                mHotTag.setItemType(0);
                // Each group's tag_list is walked in order, so the children keep the server's
                // order under their header.
                for (VideoTag mVideo : mHotTag.getTag_list()) {
                    mVideo.setType(1);
                    mHotTag.addSubItem(mVideo);
                }
            }
            // The adapter is stored on the activity first, and the lines below read it back from
            // there.
            activity.tagAdapter = new ExpandableItemAdapter(list);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
            // The grid has four columns, and TagSpanSizeLookup decides how many of them each item
            // spans.
            gridLayoutManager.setSpanSizeLookup(new TagSpanSizeLookup(activity, gridLayoutManager));
            ((RecyclerView) activity._$_findCachedViewById(R$id.tagRv)).setLayoutManager(gridLayoutManager);
            BaseQuickAdapter baseQuickAdapter = activity.tagAdapter;
            baseQuickAdapter.bindToRecyclerView((RecyclerView) activity._$_findCachedViewById(R$id.tagRv));
            BaseQuickAdapter baseQuickAdapter2 = activity.tagAdapter;
            // Expanding after bindToRecyclerView shows every group open from the start.
            baseQuickAdapter2.expandAll();
            BaseQuickAdapter baseQuickAdapter3 = activity.tagAdapter;
            baseQuickAdapter3.setOnItemChildClickListener(new TagChildClickListener(activity));
        }
    }
}
