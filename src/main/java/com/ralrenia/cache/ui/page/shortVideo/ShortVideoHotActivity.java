package com.ralrenia.cache.ui.page.shortVideo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrenia.cache.base.BaseActivity;

/** The hot short-video feed ("/short/shortHot"): a ShortVideoFragment on its own screen. */
@Route(path = "/short/shortHot")
public class ShortVideoHotActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ShortVideoFragment()).commit();
        }
    }
}
