/*
 * This callback handles the reply to a star subscribe or unsubscribe. It works out the new state
 * from the star's current is_subscrib and shows a matching toast. It then posts a
 * StarSubscribeEvent with the star's id and that state. The star entry in the list is not changed
 * here.
 */
package app.ui.callback;

import androidx.fragment.app.FragmentActivity;

import com.ralrenia.cache.bean.Star;
import com.ralrenia.cache.ui.fragment.StarListFragment;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import java.util.ArrayList;

import api.ApiCallback;
import event.StarSubscribeEvent;

public final class StarSubscribeCallback extends ApiCallback<Object> {
    public final StarListFragment fragment;
    public final int position;

    public StarSubscribeCallback(StarListFragment fragment, int position, FragmentActivity activity) {
        super(activity, true);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onHandleSuccess(Object value) {
        StarListFragment fragment = this.fragment;
        int position = this.position;
        ArrayList<Star> stars = fragment.stars;
        // Subscription state after the toggle
        final int state = stars.get(position).is_subscrib() == 1 ? 0 : 1;
        ToastUtils2.show(state == 1 ? fragment.getContext() : fragment.getContext(), fragment.getString(state == 1 ? R.string.star_subscribed : R.string.cancel_star_subscribed));
        // Other parts of the app get the new state through this event rather than through a change
        // to the list.
        org.greenrobot.eventbus.EventBus.getDefault().post(new StarSubscribeEvent(fragment.stars.get(position).getId(), state));
    }
}
