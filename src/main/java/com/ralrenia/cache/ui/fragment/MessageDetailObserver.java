/*
 * Reacts to a successful message-detail response by opening NoticeWebViewActivity with a fixed
 * title and the message content, started from the owning MessageFragment with request code 1.
 */
package com.ralrenia.cache.ui.fragment;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ralrenia.cache.bean.HtmlEntiy;
import com.ralrenia.cache.ui.page.mine.NoticeWebViewActivity;
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R;

import api.ApiCallback;

public final class MessageDetailObserver extends ApiCallback<HtmlEntiy> {

    public final MessageFragment fragment;

    public MessageDetailObserver(MessageFragment fragment, FragmentActivity activity) {
        super(activity, true);
        this.fragment = fragment;
    }

    @Override
    public void onHandleSuccess(HtmlEntiy htmlEntiy) {
        if (htmlEntiy == null) {
            return;
        }
        String title = fragment.getString(R.string.message_detial);
        // Concatenating onto "" turns a null content into the text "null", so the extra is never
        // null.
        String text = "" + htmlEntiy.getContent();
        Intent intent = new Intent(fragment.getActivity(), NoticeWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        fragment.startActivityForResult(intent, 1);
    }
}
