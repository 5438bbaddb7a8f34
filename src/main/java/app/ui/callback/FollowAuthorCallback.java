/*
 * Applies the result of a follow or unfollow request to one author's AttentionData, redraws the
 * fragment's list if it has an adapter, and posts a PersonFollowEvent over EventBus with the
 * author id and the raw status.
 */
package app.ui.callback;

import androidx.fragment.app.FragmentActivity;

import api.ApiStatusCallback;

import com.ralrenia.cache.dc.ActionStatus;
import com.ralrenia.cache.dc.AttentionData;
import com.ralrenia.cache.dc.PersonFollowEvent;
import com.ralrenia.cache.ui.fragment.FollowVideoAuthorFragment;

public final class FollowAuthorCallback extends ApiStatusCallback {

    public final AttentionData attentionData;
    public final FollowVideoAuthorFragment fragment;

    public FollowAuthorCallback(AttentionData attentionData, FollowVideoAuthorFragment fragment, FragmentActivity activity) {
        super(activity, true);

        this.attentionData = attentionData;
        this.fragment = fragment;
    }

    @Override
    public final void onHandleSuccess(Object o) {
        ActionStatus status = (ActionStatus) o;
        // A status of 1 sets attention to false and any other value sets it to true; the posted
        // event carries the raw status, not this boolean.
        boolean isFollow = !(status.getStatus() == 1);

        attentionData.setAttention(isFollow);
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new PersonFollowEvent(attentionData.getP_id(), status.getStatus()));
    }

    @Override
    public final void onFailed(String message) {

    }
}
