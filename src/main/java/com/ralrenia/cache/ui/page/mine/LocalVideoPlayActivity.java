/*
 * Loads the path and title extras into the player, wraps it in an OrientationUtils kept in a
 * field, and starts playback at once. The full-screen button gets a listener keyed by code 2 with
 * this screen.
 */
package com.ralrenia.cache.ui.page.mine;

import android.os.Bundle;

import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.widget.SmartPickVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.listener.MineClickListener;

/** Plays a downloaded movie from its local path (extras path and title); the full-screen button rotates and enlarges it. */
public class LocalVideoPlayActivity extends BaseActivity {
    public OrientationUtils orientationUtils;
    public SmartPickVideo videoPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video_play);
        videoPlayer = findViewById(R.id.video_player);
        // A missing extra gives null for the path or the title.
        videoPlayer.setUp(getIntent().getStringExtra("path"), getIntent().getStringExtra("title"));
        orientationUtils = new OrientationUtils(this, videoPlayer);
        findViewById(R.id.iv_fullscreen).setOnClickListener(new MineClickListener(2, this));
        videoPlayer.startPlayLogic();
    }
}
