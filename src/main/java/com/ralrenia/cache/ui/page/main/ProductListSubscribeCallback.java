/*
 * Applies a confirmed subscribe or unsubscribe on ProductDetailListActivity: it flips the
 * activity's subscribeState, redraws the button, shows a toast and broadcasts the new state on
 * EventBus.
 */
package com.ralrenia.cache.ui.page.main;

import android.app.Activity;

import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import org.greenrobot.eventbus.EventBus;

import api.ApiCallback;

public final class ProductListSubscribeCallback extends ApiCallback<Object> {
    public final ProductDetailListActivity activity;

    public ProductListSubscribeCallback(ProductDetailListActivity activity, Activity hostActivity) {
        super(hostActivity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        int msgResId;
        int state;
        // State 0 becomes 1 with the subscribe message; any non-zero state becomes 0 with the
        // cancel message.
        if (this.activity.subscribeState == 0) {
            this.activity.updateSubscribeView(true);
            msgResId = R.string.product_subscribe;
            state = 1;
        } else {
            this.activity.updateSubscribeView(false);
            msgResId = R.string.cancel_product_subscribe;
            state = 0;
        }
        ToastUtils2.show(this.activity, this.activity.getString(msgResId));
        this.activity.subscribeState = state;
        // Posted after subscribeState is stored, so the event carries the new value, with this
        // activity's class name as its source.
        EventBus.getDefault().post(new ProductFollowEvent(this.activity.productId, this.activity.subscribeState, ProductDetailListActivity.class.getName()));
    }
}
