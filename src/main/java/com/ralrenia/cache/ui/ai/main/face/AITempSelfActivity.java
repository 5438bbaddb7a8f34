/*
 * Uses the same activity_ai_temp layout as the picture and video screens. It drives an AIPresenter
 * in self mode with code 4. The template, photo, submit and records views each get their own
 * listener bound to this activity, and onActionClick starts presenterB.
 */
package com.ralrenia.cache.ui.ai.main.face;

import android.os.Bundle;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.base.ClickDispatcher;

import presenter.AIPresenter;

/** Self portrait in a template: the template picture and the user's photo, each picked, the order, and the portraits made. */
public final class AITempSelfActivity extends BaseActivity {

    public static int staticMarker;
    public AIPresenter presenterB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_temp);
        // Must exist before any click can reach onActionClick, which calls presenterB.start.
        presenterB = new AIPresenter(this, "self", 4);
        // Two different ClickDispatcher classes are used on the next lines, one from
        // app.ui.comment and one from com.ralrenia.cache.base; the package tells them apart.
        findViewById(R.id.iv_template).setOnClickListener(new KindClickListener(5, this));
        findViewById(R.id.iv_photo).setOnClickListener(new app.ui.comment.ClickDispatcher(7, this));
        findViewById(R.id.tv_submit).setOnClickListener(new ClickDispatcher(7, this));
        findViewById(R.id.tv_records).setOnClickListener(new SharedClickListener(10, this));
    }

    public void onActionClick() {
        presenterB.start();
    }
}
