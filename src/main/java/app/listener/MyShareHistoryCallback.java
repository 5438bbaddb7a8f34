/*
 * Fills the share-history section on a successful request. The section is shown and the list is
 * loaded into the history adapter only when the response has at least one entry; otherwise the
 * section is hidden.
 */
package app.listener;

public final class MyShareHistoryCallback extends api.ApiCallback<com.ralrenia.cache.bean.MyShareHistoryEntity> {
    public final com.ralrenia.cache.ui.page.mine.AIMyShareActivity activity;

    public MyShareHistoryCallback(com.ralrenia.cache.ui.page.mine.AIMyShareActivity activity) {
        super(activity, false);
        this.activity = activity;
    }

    @Override
    public final void onHandleSuccess(com.ralrenia.cache.bean.MyShareHistoryEntity data) {
        com.ralrenia.cache.bean.MyShareHistoryEntity entity = data;
        com.ralrenia.cache.ui.page.mine.AIMyShareActivity activity = this.activity;

        // A null entity, a null list and an empty list all take the else branch and hide the
        // section.
        if (entity != null && entity.getList() != null && entity.getList().size() > 0) {
            ((android.widget.LinearLayout) activity._$_findCachedViewById(com.player.app.R.id.lly_my_share_history)).setVisibility(android.view.View.VISIBLE);
            java.util.List<com.ralrenia.cache.bean.MyShareHistoryItemEntity> list = entity.getList();
            com.chad.library.adapter.base.BaseQuickAdapter adapter = activity.historyAdapter;
            // If historyAdapter is not set yet, the section is still shown but its list is not
            // updated.
            if (adapter != null) {
                adapter.setNewData(list);
            }
        } else {
            ((android.widget.LinearLayout) activity._$_findCachedViewById(com.player.app.R.id.lly_my_share_history)).setVisibility(android.view.View.GONE);
        }
    }
}
