/*
 * Sets up the detail screen's actor list with a presenter bound to this fragment. It adds a row
 * click listener and a child click listener for the buttons inside each row. Once the list is
 * bound, it runs the shared static callback if one is set.
 */
package com.ralrenia.cache.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.player.app.R;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.adapter.ActorAdapter;
import com.ralrenia.cache.base.LazyFragment;

import app.home.ActorPresenter;
import app.listener.DelegatingListener;
import app.ui.callback.ActorItemClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The movie detail's intro tab: the actors, each opening its star page and with a follow button. */
public class VideoIntroFragment extends LazyFragment {

    /** Run once the actor list is set up (the detail screen loads then). */
    public static Function0<Unit> callback;

    public ActorPresenter presenter;
    public ActorAdapter actorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_intro, container, false);
    }

    @Override
    public void initView() {
        presenter = new ActorPresenter(this);
        actorAdapter = new ActorAdapter();
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R$id.rv_actor);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        actorAdapter.bindToRecyclerView(list);
        actorAdapter.setOnItemClickListener(new DelegatingListener(2, this));
        actorAdapter.setOnItemChildClickListener(new ActorItemClickListener(this));
        // The callback is static, so every instance shares it and it runs each time any instance
        // sets up its view. A null callback is skipped.
        if (callback != null) {
            callback.invoke();
        }
    }
}
