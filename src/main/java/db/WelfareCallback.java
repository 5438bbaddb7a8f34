/*
 * Receives the promotions list answer through ApiCallback and puts its entries into the activity's
 * adapter, where setNewData replaces whatever the list showed before.
 */
package db;

import com.ralrenia.cache.bean.GameActivityEntity;
import com.ralrenia.cache.bean.ListEntity;
import com.ralrenia.cache.ui.page.activity.WelfareCenterActivity;

import api.ApiCallback;

/** The promotions answer, listed on WelfareCenterActivity. */
public final class WelfareCallback extends ApiCallback<ListEntity<GameActivityEntity>> {
    /**
     * Kept so the success handler can reach the activity's adapter.
     */
    public final WelfareCenterActivity activity;

    public WelfareCallback(WelfareCenterActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(ListEntity<GameActivityEntity> data) {
        activity.adapter.setNewData(data.getList());
    }
}
