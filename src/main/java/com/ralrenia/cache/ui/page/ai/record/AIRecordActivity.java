/*
 * Builds the creations screen with five fixed tabs, selects the one named by the "position" extra,
 * and relabels the toolbar button "清除缓存" with SharedClickListener kind 18. LoadTask runs
 * KindAction kind 1 on whatever thread runs it. It then posts KindPostedAction kind 11 to the main
 * looper, so that follow-up runs where views may be touched.
 */
package com.ralrenia.cache.ui.page.ai.record;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.KindAction;
import androidx.activity.KindPostedAction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.search.SharedClickListener;
import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.base.AppActivity;

/** The AI creations, one tab per kind (the "position" extra picks the tab), and clearing their cached pictures. */
@Route(path = "/ai/creationList")
public final class AIRecordActivity extends AppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        initToolbarStatus();
        setToolBarTitle("我的作品");
        TabLayout tabs = findViewById(R.id.tabLayout);
        for (String title : new String[]{"绘画", "写真", "视频换脸", "图片换脸", "自拍"}) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        // The default 0 selects the first tab, "绘画"; index 4 selects "自拍".
        tabs.selectTab(tabs.getTabAt(getIntent().getIntExtra("position", 0)));
        TextView clear = findViewById(R.id.btnAction);
        clear.setText("清除缓存");
        clear.setVisibility(View.VISIBLE);
        clear.setOnClickListener(new SharedClickListener(18, this));
    }

    /** Clears the cached creation pictures off the main thread, then reports back on it. */
    public static final class LoadTask implements Runnable {
        private final AIRecordActivity activity;

        public LoadTask(AIRecordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            new KindAction(1, activity).run();
            // A Handler on the main looper is built for each run, so the task works from any
            // thread that starts it.
            new Handler(Looper.getMainLooper()).post(new KindPostedAction(11, activity));
        }
    }
}
