/*
 * One keyword drives two result tabs: search hides the keyboard when asked and passes the keyword
 * to both fragments, which the pager shows as tab 0 (stars) and tab 1 (producers). Past keywords
 * load once in onCreate, each becoming a chip that fills the box and searches. The keyboard's
 * action goes to SearchEditorActionListener, and the clear icon calls clearSearchKeywords with
 * SearchHistoryCallback.
 */
package com.ralrenia.cache.ui.page.search;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;
import com.player.app.R;
import com.ralrenia.cache.base.BaseActivity;
import com.ralrenia.cache.bean.KeyWords;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiCallback;
import api.ApiService2;
import search.SearchEditorActionListener;
import search.SearchHistoryCallback;

/** Search: the keyword box, the past keywords (tap to search again, or clear them), and star and producer results. */
public final class SearchActivity extends BaseActivity {

    public EditText etSearch;
    /**
     * Built with the activity and returned by getItem, so search reaches the same instances the
     * pager shows.
     */
    private final SearchStarFragment starFragment = new SearchStarFragment();
    private final SearchProductFragment productFragment = new SearchProductFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.iv_clear).setOnClickListener(v -> ApiService2.getInstance().clearSearchKeywords()
                .compose(new ApiTransformer<>(this)).subscribe(new SearchHistoryCallback(this)));
        ViewPager pager = findViewById(R.id.vp_search);
        // With this behavior only the shown tab is resumed; the other stays started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? starFragment : productFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "明星" : "厂商";
            }
        });
        ((TabLayout) findViewById(R.id.tab_search)).setupWithViewPager(pager);
        // The history is fetched once per onCreate, and chips are appended to whatever the layout
        // already holds.
        ApiService2.getInstance().getSearchKeywords().compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<ListEntity<KeyWords>>(this, false) {
            @Override
            public void onHandleSuccess(ListEntity<KeyWords> data) {
                FlexboxLayout history = findViewById(R.id.tfl_history);
                for (KeyWords word : data.getList()) {
                    // Inflated without attaching, so the addView below is what puts the chip in
                    // the layout.
                    TextView view = (TextView) getLayoutInflater().inflate(R.layout.item_star_filter, history, false);
                    view.setText(word.getKeywords());
                    // Each lambda captures its own word; the box is filled first so it shows the
                    // keyword being searched.
                    view.setOnClickListener(v -> {
                        etSearch.setText(word.getKeywords());
                        search(word.getKeywords(), true);
                    });
                    history.addView(view);
                }
            }
        });
    }

    /**
     * Both tabs get the keyword, visible or not; SearchListFragment.search resets to page 1 and
     * loads at once only when its adapter exists, otherwise onFirstLoad loads later.
     */
    public void search(String keywords, boolean hideKeyboard) {
        if (hideKeyboard) {
            KeyboardUtils.hideSoftInput(this);
        }
        starFragment.search(keywords);
        productFragment.search(keywords);
    }
}
