/*
 * On a successful share-info request, this passes the response straight to the activity's
 * showShareInfo. The response is not null-checked, so it may be null.
 */
package app.listener;

public final class MyShareCallback extends api.ApiCallback<com.ralrenia.cache.bean.MyShareEntity> {
    public final com.ralrenia.cache.ui.page.mine.AIMyShareActivity activity;

    public MyShareCallback(com.ralrenia.cache.ui.page.mine.AIMyShareActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public final void onHandleSuccess(com.ralrenia.cache.bean.MyShareEntity data) {
        com.ralrenia.cache.bean.MyShareEntity item = data;
        com.ralrenia.cache.ui.page.mine.AIMyShareActivity activity = this.activity;
        activity.showShareInfo(item);
    }
}
