package com.ralrenia.cache.ui.page.search;

import com.ralrenia.cache.ui.fragment.home.more.PageListFragment;

/** A search tab: loads page 1 of its keyword's results once it has a keyword. */
public abstract class SearchListFragment<T> extends PageListFragment<T> {

    public String keyword = "";

    @Override
    public void onFirstLoad() {
        if (!keyword.isEmpty()) {
            load();
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        page = 1;
        if (adapter != null) {
            load();
        }
    }
}
