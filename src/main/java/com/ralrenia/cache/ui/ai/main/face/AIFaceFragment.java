/*
 * Lazy tab with a picture or video switch and three buttons. Start opens the picture or the video
 * face swap screen, chosen by currentType. Self opens the self portrait screen. Records is handled
 * by a KindClickListener bound to this fragment.
 */
package com.ralrenia.cache.ui.ai.main.face;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.material.search.KindClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.LazyFragment;

/** AI face swap: picture (type 0) or video (type 1), self portrait, and the face creations. */
public final class AIFaceFragment extends LazyFragment {

    public static int staticMarker;
    /**
     * 0 means picture and 1 means video. It starts at 0, and the radio group sets it to 0 for any
     * checked id other than rb_video.
     */
    public int currentType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ai_face, container, false);
    }

    @Override
    public void initView() {
        ((RadioGroup) _$_findCachedViewById(R.id.rg_type)).setOnCheckedChangeListener((group, id) -> currentType = id == R.id.rb_video ? 1 : 0);
        // currentType is read when the click happens, not when the listener is set, so the latest
        // radio choice decides the screen.
        _$_findCachedViewById(R.id.tv_start).setOnClickListener(v -> startActivity(new Intent(getContext(), currentType == 0 ? AITempImageActivity.class : AITempVideoActivity.class)));
        _$_findCachedViewById(R.id.tv_self).setOnClickListener(v -> startActivity(new Intent(getContext(), AITempSelfActivity.class)));
        _$_findCachedViewById(R.id.tv_records).setOnClickListener(new KindClickListener(4, this));
    }
}
