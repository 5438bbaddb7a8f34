package app.ui.comment;

import android.app.Activity;

import com.ralrenia.cache.utils.ToastUtils2;

import api.ApiCallback;

/** A sent reply: clears the box if it still holds that text, then reloads the replies. */
public final class ReplyCommentCallback extends ApiCallback<Object> {

    public final CommentFragment fragment;
    public final String content;

    public ReplyCommentCallback(CommentFragment fragment, Activity activity, String content) {
        super(activity, true);
        this.fragment = fragment;
        this.content = content;
    }

    @Override
    public void onHandleSuccess(Object data) {
        ToastUtils2.show(context, "回复成功");
        if (content.equals(fragment.etComment.getText().toString())) {
            fragment.etComment.setText("");
        }
        fragment.page = 1;
        fragment.loadComments();
    }
}
