/*
 * Lazy tab that collects typed tags into a horizontal list. The add button appends the non-empty
 * input, clears the box and posts a follow-up action to the list. Records goes through a
 * ClickDispatcher bound to this fragment.
 */
package com.ralrenia.cache.ui.ai.main.imagine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.KindPostedAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;

import app.ui.comment.ClickDispatcher;
import tags.SelectTagAdapter;

/** AI drawing: the tags typed for a picture (the list follows the newest) and the drawings made. */
public final class AIImagineFragment extends LazyFragment {

    public SelectTagAdapter selectTagAdapter;
    public RecyclerView rvSelectTags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_imagine, container, false);
    }

    @Override
    public void initView() {
        selectTagAdapter = new SelectTagAdapter();
        rvSelectTags = (RecyclerView) _$_findCachedViewById(R.id.rv_select_tags);
        // Horizontal and not reversed, so each appended tag sits to the right of the previous
        // ones.
        rvSelectTags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        selectTagAdapter.bindToRecyclerView(rvSelectTags);
        EditText input = (EditText) _$_findCachedViewById(R.id.et_tag);
        _$_findCachedViewById(R.id.tv_add).setOnClickListener(v -> {
            // Skips empty input only; text made only of spaces still has a length above zero and
            // is added.
            if (input.length() > 0) {
                selectTagAdapter.addData(input.getText().toString());
                // Cleared after the text has been read, so the next tag starts from an empty box.
                input.setText("");
                // Posted rather than run at once, so it executes after the RecyclerView has
                // handled the added item; the action gets kind 10 and this fragment.
                rvSelectTags.post(new KindPostedAction(10, this));
            }
        });
        _$_findCachedViewById(R.id.tv_records).setOnClickListener(new ClickDispatcher(9, this));
    }
}
