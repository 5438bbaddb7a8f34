/*
 * Video face swap screen on the same layout as the picture screen. It uses an AIPresenter in video
 * mode with code 2, and dispatcher listeners on photo and submit.
 */
package com.ralrenia.cache.ui.ai.main.face;

import android.os.Bundle;

import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;

import presenter.AIPresenter;

/** Video face swap: the user's photo, then the order. */
public final class AITempVideoActivity extends BaseActivity {

    public AIPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_temp);
        presenter = new AIPresenter(this, "video", 2);
        // Photo takes app.ui.comment.ClickDispatcher and submit takes
        // com.ralrenia.cache.base.ClickDispatcher, both with id 8 and this activity.
        findViewById(R.id.iv_photo).setOnClickListener(new app.ui.comment.ClickDispatcher(8, this));
        findViewById(R.id.tv_submit).setOnClickListener(new ClickDispatcher(8, this));
    }
}
