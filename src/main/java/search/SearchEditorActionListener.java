/*
 * Runs a search when the keyboard's search action fires on the search activity's input box.
 */
package search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.ui.page.search.SearchActivity;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import app.util.MiscUtils;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        // Only IME action 3 (EditorInfo.IME_ACTION_SEARCH) is handled; any other action returns
        // false and is left to the view.
        if(actionId != 3) {
            return false;
        }
        EditText editText = searchActivity.etSearch;
        String keywords = String.valueOf(editText != null ? editText.getText() : null);
        // Empty keywords show a toast and still consume the action. Text that
        // MiscUtils.isValidXmlText rejects shows the contain_emoji toast and returns false,
        // leaving the action unconsumed.
        if(TextUtils.isEmpty(keywords)) {
            ToastUtils2.show(searchActivity, "搜索关键字不能为空");
        } else if(MiscUtils.isValidXmlText(keywords)) {
            searchActivity.search(keywords, true);
        } else {
            ToastUtils2.show(PlayerApplication.instance, searchActivity.getString(R.string.contain_emoji));
            return false;
        }
        return true;
    }
}
