/*
 * A callback for a star follow request from the search star fragment. On success it flips the
 * subscription flag of the star at the stored position, refreshes the list, shows a toast for the
 * new state, and posts a StarSubscribeEvent on the default EventBus so other subscribers can
 * update.
 */
package search;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenia.cache.ui.page.search.SearchStarFragment;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import api.ApiCallback;
import event.StarSubscribeEvent;

public final class StarSubscribeCallback extends ApiCallback<Object> {

    public final SearchStarFragment fragment;

    public final int position;

    public StarSubscribeCallback(SearchStarFragment searchStarFragment, int position, FragmentActivity fragmentActivity) {
        super(fragmentActivity, true);
        this.fragment = searchStarFragment;
        this.position = position;
    }

    @Override // api.ApiCallback
    public final void onHandleSuccess(Object obj) {
        SearchStarFragment searchStarFragment = this.fragment;
        int position = this.position;
        // Toggle rule: 1 becomes 0 and any other value becomes 1. For example, a star at 0 becomes
        // 1 and the star_subscribed toast is shown.
        int subscribed = searchStarFragment.starList.get(position).is_subscrib() == 1 ? 0 : 1;
        searchStarFragment.starList.get(position).set_subscrib(subscribed);
        RecyclerView.Adapter adapter = searchStarFragment.adapter;
        if(adapter != null) {
            // The whole list is redrawn, not just the changed row.
            adapter.notifyDataSetChanged();
        }
        ToastUtils2.show(subscribed == 1 ? searchStarFragment.getContext() : searchStarFragment.getContext(),
                searchStarFragment.getString(subscribed == 1 ? R.string.star_subscribed : R.string.cancel_star_subscribed));
        org.greenrobot.eventbus.EventBus.getDefault().post(new StarSubscribeEvent(searchStarFragment.starList.get(position).getId(), subscribed));
    }
}
