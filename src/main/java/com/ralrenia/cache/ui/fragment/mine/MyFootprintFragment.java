package com.ralrenia.cache.ui.fragment.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.player.app.R;

import app.ui.comment.ClickDispatcher;

/** The footprint page's title bar, whose back button closes the host screen. */
public final class MyFootprintFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_toolbar, container, false);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("我的足迹");
        view.findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(13, this));
        return view;
    }
}
