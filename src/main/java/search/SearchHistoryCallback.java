/*
 * A request callback for the search activity that, on success, hides the search history header and
 * the history tag list.
 */
package search;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.player.app.R;

import api.ApiCallback;

public final class SearchHistoryCallback extends ApiCallback<Object> {

    public final SearchActivity activity;

    public SearchHistoryCallback(SearchActivity searchActivity) {
        super(searchActivity, false);
        this.activity = searchActivity;
    }

    @Override // api.ApiCallback
    public final void onHandleSuccess(Object obj) {
        AppCompatActivity appCompatActivity = this.activity;
        // GONE is used rather than INVISIBLE, so neither view keeps its space in the layout.
        appCompatActivity.findViewById(R.id.rl_his_search).setVisibility(View.GONE);
        appCompatActivity.findViewById(R.id.tfl_history).setVisibility(View.GONE);
    }
}
