/*
 * Screen on the shared activity_ai_temp layout. It uses an AIPresenter in image mode with code 3.
 * The photo and submit views get dispatcher listeners, and onActionClick starts the presenter.
 */
package com.ralrenia.cache.ui.ai.main.face;

import android.os.Bundle;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;

import app.ui.comment.ClickDispatcher;
import presenter.AIPresenter;

/** Picture face swap: the user's photo, then the order. */
public final class AITempImageActivity extends BaseActivity {

    public AIPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_temp);
        // Created before the listeners are attached, so any handler that reaches onActionClick
        // finds presenter already set.
        presenter = new AIPresenter(this, "image", 3);
        findViewById(R.id.iv_photo).setOnClickListener(new ClickDispatcher(6, this));
        findViewById(R.id.tv_submit).setOnClickListener(new SharedClickListener(9, this));
    }

    public void onActionClick() {
        presenter.start();
    }
}
