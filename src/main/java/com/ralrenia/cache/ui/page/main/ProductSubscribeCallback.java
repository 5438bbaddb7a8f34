/*
 * Same toggle as ProductListSubscribeCallback, but for ProductDetailActivity: after the server
 * confirms, state 0 becomes 1 and any other value becomes 0. The button and a toast follow, and
 * the new state is posted on EventBus.
 */
package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.bean.ProductFollowEvent;
import com.ralrenia.cache.utils.ToastUtils2;
import com.player.app.R;

import org.greenrobot.eventbus.EventBus;

import api.ApiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSubscribeCallback extends ApiCallback<Object> {
    public final ProductDetailActivity activity;

    public ProductSubscribeCallback(ProductDetailActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(Object obj) {
        int state;
        int msgResId;
        if (this.activity.subscribeState == 0) {
            state = 1;
            this.activity.updateSubscribeView(true);
            msgResId = R.string.product_subscribe;
        } else {
            state = 0;
            this.activity.updateSubscribeView(false);
            msgResId = R.string.cancel_product_subscribe;
        }
        ToastUtils2.show(this.activity, this.activity.getString(msgResId));
        this.activity.subscribeState = state;
        String productId = this.activity.productId;
        // Throws if productId is null, so no event is posted without an id; the event uses the
        // same source name as ProductListSubscribeCallback.
        Intrinsics.checkNotNull(productId);
        EventBus.getDefault().post(new ProductFollowEvent(productId, this.activity.subscribeState, ProductDetailListActivity.class.getName()));
    }
}
