/*
 * Handles the send action of a comment input box in one of two modes, chosen by the type given to
 * the constructor. With type 0 the target is a CommentFragment, and the text in its etComment
 * field is posted as a reply to the fragment's current comment on its video. With any other type
 * the target is a MoviesDetailActivity, and the trimmed text of its et_reply view is posted as a
 * comment on its movie. Both paths report a statistics event before sending the request, then hand
 * the response to a callback class that does the follow-up work.
 */
package app.ui.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrenia.cache.PlayerApplication;
import com.ralrenia.cache.bean.BaseEntity;
import com.ralrenia.cache.bean.StatisticsBean;
import com.ralrenia.cache.presenter.StatisticsPresenter;
import com.ralrenia.cache.ui.page.main.CommentSuccessCallback;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.RxActivityTransformer;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import api.ApiService2;
import lifecycle.RxLifecycleHelper;
import app.util.MiscUtils;

public final class CommentActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch in onEditorAction and fixes what target must be, since target is cast
     * without a check: a CommentFragment for 0, a MoviesDetailActivity for any other value, or a
     * ClassCastException follows.
     */
    public final int type;
    public final Object target;

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (this.type) {
            case 0:
                CommentFragment fragment = (CommentFragment) this.target;
                boolean result;
                // Only IME action 4 (EditorInfo.IME_ACTION_SEND) or a key event with key code 66
                // (KeyEvent.KEYCODE_ENTER) triggers a send; anything else returns false so the
                // view keeps its default handling.
                if (actionId != 4) {
                    if (event == null) {
                        result = false;
                        return result;
                    } else if (event.getKeyCode() != 66) {
                        result = false;
                        return result;
                    }
                }

                // A logged-out user is sent to the login route, nothing is posted, and the event
                // still counts as consumed.
                if (PlayerApplication.instance.isNotLogin()) {
                    MiscUtils.navigateTo("/app/login");
                } else {
                    String content = fragment.etComment.getText().toString();
                    // Empty text shows the edit_empty_tips toast and sends no request.
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils2.show(fragment.mContext, fragment.getString(R.string.edit_empty_tips));
                    } else {
                        StatisticsPresenter.INSTANCE.report(StatisticsBean.Companion.commentVideo(fragment.videoId, content).toJson());
                        // The second argument is the id of the comment being replied to, taken
                        // from the fragment's comment field.
                        io.reactivex.Observable<BaseEntity<Object>> subscribe = ApiService2.getInstance()
                                .addComment(fragment.videoId, String.valueOf(fragment.comment.getId()), content);
                        // mContext must be an RxAppCompatActivity, because the request is bound to
                        // its lifecycle and ReplyCommentCallback also receives it as an Activity.
                        RxAppCompatActivity rxAppCompatActivity = (RxAppCompatActivity) fragment.mContext;
                        RxLifecycleHelper.bind(rxAppCompatActivity, subscribe).subscribe(new ReplyCommentCallback(fragment, (Activity) fragment.mContext, content));
                    }
                }
                result = true;
                return result;
            default:
                break;
        }

        MoviesDetailActivity activity = (MoviesDetailActivity) this.target;
        boolean result = false;
        if (actionId != 4 && (event == null || event.getKeyCode() != 66)) {
            result = false;
        } else {
            // Same trigger rule as type 0: without a send action or an Enter key the event is left
            // to the view.
            EditText editText = (EditText) activity._$_findCachedViewById(R.id.et_reply);
            String obj = String.valueOf(editText == null ? null : editText.getText());
            // trim characters <= ' ' from both ends
            int length = obj.length() - 1;
            int i = 0;
            boolean startFound = false;
            // Example: for "  hi " length starts at 4, i moves to 2, then length drops to 3, and
            // subSequence(2, 4) gives "hi". For all-blank text i passes length and the result is
            // empty; for empty text the loop never runs.
            while (i <= length) {
                boolean isWhitespace = obj.charAt(!startFound ? i : length) <= ' ';
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    length--;
                }
            }
            String observable = obj.subSequence(i, length + 1).toString();
            if (TextUtils.isEmpty(observable)) {
                ToastUtils2.show(activity, activity.getString(R.string.input_comment_content_tips));
            } else {
                // The trimmed text is both reported and sent with addMovieComment;
                // RxActivityTransformer wraps the request with the activity before
                // CommentSuccessCallback gets the result.
                StatisticsPresenter.INSTANCE.report(StatisticsBean.Companion.commentVideo(activity.movieId, observable).toJson());
                ApiService2.getInstance()
                        .addMovieComment(activity.movieId, observable)
                        .compose(new RxActivityTransformer<>(activity))
                        .subscribe(new CommentSuccessCallback(activity));
            }
            // The event is consumed even when the content was empty, so the Enter key never
            // reaches the text field.
            result = true;
        }
        return result;
    }

    public CommentActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
