/*
 * The list is built once in onCreate from the download library's task list. Each task's stored
 * string is parsed as a CacheMovie, and the task is attached to that movie. Edit mode lives on the
 * adapter. The toolbar button flips it and shows the select-all box only while it is on.
 */
package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.player.app.R;
import com.ralrenia.cache.adapter.DownloadMovieAdapter;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.CacheMovie;

import java.util.ArrayList;
import java.util.List;

import app.listener.DelegatingListener;
import json.JsonHelper;

/** The downloaded movies (each download keeps its movie as JSON); a tap plays or resumes one, edit mode selects. */
public class CacheActivity extends BaseActivity {
    public DownloadMovieAdapter adapter;
    public CheckBox cbSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache);
        initToolbarStatus();
        setToolBarTitle(getString(R.string.cache_video));
        List<CacheMovie> movies = new ArrayList<>();
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        // A null task list is treated as empty, so the screen opens with no rows.
        for (DownloadEntity task : tasks != null ? tasks : new ArrayList<DownloadEntity>()) {
            CacheMovie movie = JsonHelper.GSON.fromJson(task.getStr(), CacheMovie.class);
            // Attaching the task links each row's movie back to its download entity.
            movie.setEntity(task);
            movies.add(movie);
        }
        adapter = new DownloadMovieAdapter(movies);
        adapter.setOnItemClickListener(new DelegatingListener(3, this));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        cbSelectAll = findViewById(R.id.cb_select_all);
        TextView edit = findViewById(R.id.btnAction);
        edit.setText(R.string.edit);
        edit.setVisibility(View.VISIBLE);
        edit.setOnClickListener(v -> {
            adapter.isEditMode = !adapter.isEditMode;
            cbSelectAll.setVisibility(adapter.isEditMode ? View.VISIBLE : View.GONE);
            // Every row is redrawn so each one picks up the new mode.
            adapter.notifyDataSetChanged();
        });
    }
}
