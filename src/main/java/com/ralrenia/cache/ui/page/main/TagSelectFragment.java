/*
 * Lets the user pick hot tags laid out with flexbox. initView binds an empty SearchTagAdapter and
 * a toggle on item taps, and onFirstLoad fetches the tags with getHotKeywords and swaps them in.
 * The commit button hands this fragment, and with it selectedTags, to ClickDispatcher kind 22.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.player.app.R;
import com.ralrenia.cache.adapter.SearchTagAdapter;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.VideoTag;
import com.ralrenia.cache.utils.ApiTransformer;

import java.util.ArrayList;

import api.ApiCallback;
import api.ApiService2;

/** Tag picker: taps toggle tags into selectedTags; the commit button opens their movies (ClickDispatcher 22). */
public final class TagSelectFragment extends LazyFragment {
    /**
     * Holds the picked tags in tap order; a deselect removes the same object that was added for
     * that tag.
     */
    public final ArrayList<VideoTag> selectedTags = new ArrayList<>();
    public SearchTagAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tag_select, container, false);
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new FlexboxLayoutManager(getContext()));
        // Starts empty, so taps before the load find no rows; loadTags fills it later.
        adapter = new SearchTagAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((a, v, position) -> {
            VideoTag tag = adapter.getItem(position);
            tag.setSelected(!tag.isSelected());
            if (tag.isSelected()) {
                selectedTags.add(tag);
            } else {
                selectedTags.remove(tag);
            }
            // Redraws only the tapped chip so it shows its new flag.
            adapter.notifyItemChanged(position);
        });
        getView().findViewById(R.id.btnCommit).setOnClickListener(new ClickDispatcher(22, this));
    }

    @Override
    public void onFirstLoad() {
        loadTags();
    }

    public void loadTags() {
        ApiService2.getInstance().getHotKeywords()
                .compose(new ApiTransformer(this))
                .subscribe(new ApiCallback<ListEntity<VideoTag>>(getContext(), false) {
                    @Override
                    public void onHandleSuccess(ListEntity<VideoTag> data) {
                        // Relies on initView having run first, since the adapter is created only
                        // there; the loaded list replaces whatever the adapter held.
                        adapter.setNewData(data.getList());
                    }
                });
    }
}
