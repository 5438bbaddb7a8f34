/*
 * Opens NoticeWebViewActivity for a loaded notice, passing a localized title and the notice
 * content as extras, and starts it for a result with request code 1 through the fragment.
 */
package app.ui.callback;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import api.ApiCallback;

import com.ralrenia.cache.bean.HtmlEntiy;
import com.ralrenia.cache.ui.fragment.NoticeFragment;
import com.ralrenia.cache.ui.page.mine.NoticeWebViewActivity;
import com.player.app.R;

public final class NoticeDetailCallback extends ApiCallback<HtmlEntiy> {

    public final NoticeFragment fragment;

    public NoticeDetailCallback(NoticeFragment fragment, FragmentActivity activity) {
        super(activity, true);
        this.fragment = fragment;
    }

    @Override
    public final void onHandleSuccess(HtmlEntiy htmlEntiy) {
        // A null response opens nothing.
        if (htmlEntiy != null) {
            String title = fragment.getString(R.string.notice_detial);
            // Concatenation with an empty string turns a null content into the text "null" instead
            // of a null extra.
            String content = "" + htmlEntiy.getContent();

            fragment.startActivityForResult(new Intent(fragment.getActivity(), NoticeWebViewActivity.class)
                    .putExtra("title", title)
                    .putExtra("text", content), 1);
        }
    }
}
