/*
 * Lazy tab that lists portrait templates in a three-column grid, loaded from the AI client by
 * keyword. The chosen template's id and the picked photo's URI are written into one AIPresenter,
 * which the order then uses. refresh reloads the grid for the current keyword and selects the
 * first template. The search icon and onActionClick hand the typed text to a
 * PrirerioKeywordLambda.
 */
package com.ralrenia.cache.ui.ai.main.prirerio;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.apphttp.AppAIClient;
import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.base.LazyFragment;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.bean.PrirerioBean;

import java.util.ArrayList;
import java.util.Collections;

import http.BaseClient;
import http.HttpCallback;
import kotlin.Unit;
import presenter.AIPresenter;
import prirerio.PhotoPicker;
import prirerio.PrirerioAdapter;
import prirerio.PrirerioKeywordLambda;

/** AI portraits: templates found by keyword, the user's photo, and the order of a portrait in the chosen template. */
public final class AIPrirerioFragment extends LazyFragment {

    public static int staticMarker;
    /**
     * Empty by default, so the first load asks for templates with an empty keyword.
     */
    public String keyword = "";
    public AIPresenter presenter;
    public PrirerioAdapter adapter;
    /**
     * Receives the picked photo as a URI string, stores it on the presenter for the order and
     * previews it; it reads presenter, so it must not run before initView.
     */
    public final PhotoPicker.Callback pickCallback = uri -> {
        presenter.image = uri;
        ((ImageView) _$_findCachedViewById(R.id.iv_photo)).setImageURI(Uri.parse(uri));
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_prirerio, container, false);
    }

    @Override
    public void initView() {
        // Uses the host activity as context, with mode prirerio and code 1.
        presenter = new AIPresenter(requireActivity(), "prirerio", 1);
        adapter = new PrirerioAdapter(requireActivity());
        // A tapped template becomes the order's template; Unit is returned to satisfy the Kotlin
        // function type.
        adapter.onItemClick = bean -> {
            presenter.templateId = bean.getId();
            return Unit.INSTANCE;
        };
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.rv_template);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.bindToRecyclerView(list);
        _$_findCachedViewById(R.id.iv_search).setOnClickListener(new KindClickListener(6, this));
        _$_findCachedViewById(R.id.iv_photo).setOnClickListener(new app.ui.comment.ClickDispatcher(10, this));
        _$_findCachedViewById(R.id.tv_submit).setOnClickListener(new ClickDispatcher(9, this));
    }

    @Override
    public void onFirstLoad() {
        // On the first visible load the templates are fetched with the current keyword.
        refresh();
    }

    /** Searches the templates for the typed keyword. */
    public void onActionClick() {
        // The text is read at click time and handed to a PrirerioKeywordLambda bound to this
        // fragment.
        new PrirerioKeywordLambda(this).invoke(((EditText) _$_findCachedViewById(R.id.et_keyword)).getText().toString());
    }

    public void refresh() {
        // The request posts keyword as its only form field.
        BaseClient.post(AppAIClient.INSTANCE, this, "/ai/openapi/prirerio/v1/list", Collections.singletonMap("keyword", keyword), new HttpCallback<ListEntity<PrirerioBean>>() {
            @Override
            public void onSuccess(ListEntity<PrirerioBean> data) {
                // The highlight goes back to row 0 before the new data arrives, matching the
                // templateId set below. Example: a search returning three templates highlights the
                // first one and sets templateId to its id.
                adapter.selectedPosition = 0;
                // Copied into a new ArrayList, so the adapter holds its own list apart from the
                // response.
                adapter.setNewData(new ArrayList<>(data.getList()));
                // On an empty result the grid empties, but the previous templateId stays as it
                // was.
                if (!data.getList().isEmpty()) {
                    presenter.templateId = data.getList().get(0).getId();
                }
            }
        });
    }
}
