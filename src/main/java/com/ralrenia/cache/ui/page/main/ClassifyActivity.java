/*
 * Hosts one TagSubFragment in the container and passes the "type_id" extra as its "id" argument;
 * the fragment does the listing. The extra goes through as a string, so a missing one gives the
 * fragment a null id.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.ui.fragment.TagSubFragment;

/** Movies of one type (extra "type_id"), as the subscription page's "go browse" opens it. */
@Route(path = "/movie/classify")
public final class ClassifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_list);
        initToolbarStatus();
        setToolBarTitle("分类");
        TagSubFragment movies = new TagSubFragment();
        Bundle args = new Bundle();
        args.putString("id", getIntent().getStringExtra("type_id"));
        movies.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, movies).commit();
    }
}
