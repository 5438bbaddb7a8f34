/*
 * Applies a successful subscribe or unsubscribe response to one ProductData item. It flips the
 * subscribed flag, adjusts the subscriber count and shows a matching toast. It then posts a
 * SubscribeEvent carrying that same item over EventBus and redraws the row at position.
 */
package app.ui.callback;

import android.app.Activity;

import api.ApiCallback;

import com.ralrenia.cache.bean.ProductData;
import com.ralrenia.cache.bean.SubscribeEvent;
import com.ralrenia.cache.ui.fragment.ProductListFragment;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

public final class SubscribeCallback extends ApiCallback<Object> {

    public final ProductData productData;
    public final ProductListFragment fragment;
    public final int position;

    public SubscribeCallback(ProductData productData, ProductListFragment fragment, int position, Activity activity) {
        super(activity, true);
        this.productData = productData;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onHandleSuccess(Object o) {
        int subscribes = productData.getSubscribs();
        // Only 0 counts as not subscribed: flag 0 with a count of 5 becomes flag 1 and count 6,
        // while any other flag value becomes 0 and the count drops by one, e.g. from 5 to 4.
        if(productData.getIs_subscrib() == 0){
            productData.setIs_subscrib(1);
            productData.setSubscribs(subscribes + 1);
            ToastUtils2.show(fragment.requireContext(), fragment.getString(R.string.product_subscribe));
        }else{
            productData.setIs_subscrib(0);
            productData.setSubscribs(subscribes - 1);
            ToastUtils2.show(fragment.requireContext(), fragment.getString(R.string.cancel_product_subscribe));
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new SubscribeEvent(productData));
        fragment.adapter.notifyItemChanged(position);
    }
}
