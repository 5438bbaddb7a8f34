package com.ralrenia.cache.ui.page.shortVideo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrenia.cache.activity.SingleFragmentActivity;

/** The hot short-video feed ("/short/shortHot"): a ShortVideoFragment on its own screen, whose back button closes it. */
@Route(path = "/short/shortHot")
public class ShortVideoHotActivity extends SingleFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("fragment", ShortVideoFragment.class.getName());
        super.onCreate(savedInstanceState);
    }
}
