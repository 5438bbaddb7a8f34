/*
 * Finishes a successful browse-history delete request. It removes every movie whose id appears in
 * the comma-space-separated keyword from the adapter's list, then redraws the list and closes the
 * delete dialog. If the list ends up empty, edit mode is turned off and the bottom bar is hidden.
 * Page 1 is requested again when the number of selected entries in movies equals the adapter's
 * item count after removal. The right-hand text is made invisible only when the adapter's data
 * exists and is empty.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;
import com.player.app.R;

public final class BrowseHistoryDeleteCallback extends api.ApiCallback<java.lang.Object> {
    public final com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity activity;
    public final java.lang.String keyword;
    public final java.util.List<com.ralrenia.cache.bean.CacheMovie> movies;

    public BrowseHistoryDeleteCallback(com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity activity, java.lang.String keyword, java.util.List<? extends com.ralrenia.cache.bean.CacheMovie> movies) {
        super(activity, false);
        this.activity = activity;
        this.keyword = keyword;
        this.movies = (java.util.List<com.ralrenia.cache.bean.CacheMovie>) movies;
    }

    @Override
    public final void onHandleSuccess(java.lang.Object data) {
        Intrinsics.checkNotNullParameter(data, "t");

        com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity activity = this.activity;
        com.ralrenia.cache.adapter.HistoryMvListAdapter adapter = activity.adapter;

        // If there is no adapter or it has no data, an empty list is used instead. The loop then
        // does nothing and the size check below treats the screen as empty.
        java.util.List<com.ralrenia.cache.bean.CacheMovie> items = adapter != null ? adapter.getData() : null;

        if (items == null) {
            items = new java.util.ArrayList<>();
        }

        java.util.Iterator<com.ralrenia.cache.bean.CacheMovie> iterator = items.iterator();

        // Drop the deleted movies from the shown list.
        while (iterator.hasNext()) {

            com.ralrenia.cache.bean.CacheMovie cm = iterator.next();
            // For example, a keyword of "7, 9" splits into "7" and "9", so movies with id 7 or 9
            // are removed. Ids must match the split parts exactly as strings, so a keyword of
            // "7,9" with no space matches neither.
            String cmIdString = cm.getId();
            Intrinsics.checkNotNullExpressionValue(cmIdString, "cm.id");
            // Removes each movie whose id is one of keyword's ids. Removal goes through the iterator to
            // avoid ConcurrentModificationException.
            if (java.util.Arrays.asList(this.keyword.split(", ")).contains(cmIdString)) {
                iterator.remove();
            }
        }

        // An emptied list resets the screen: the bottom action bar is hidden, the right text goes
        // back to the edit label, and the adapter leaves edit mode.
        if (items.size() == 0) {
            ((android.widget.LinearLayout) activity._$_findCachedViewById(R.id.lltBottom)).setVisibility(android.view.View.GONE);

            activity.getRightText().setText(activity.getResources().getString(R.string.edit));

            com.ralrenia.cache.adapter.HistoryMvListAdapter adapter2 = activity.adapter;
            if (adapter2 != null) {
                adapter2.editMode = false;
                adapter2.notifyDataSetChanged();
            }

        }

        // This redraw is needed even when items remain, so the removed rows disappear from the
        // RecyclerView.
        androidx.recyclerview.widget.RecyclerView.Adapter recyclerAdapter = activity.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        android.app.Dialog dialog = activity.deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }


        boolean hasSelectAllItems = false;

        com.ralrenia.cache.adapter.HistoryMvListAdapter adapter3 = activity.adapter;
        if (adapter3 != null) {
            java.util.List<com.ralrenia.cache.bean.CacheMovie> selectedItems = new java.util.ArrayList<>();
            java.util.Iterator<com.ralrenia.cache.bean.CacheMovie> it = this.movies.iterator();
            while (it.hasNext()) {
                com.ralrenia.cache.bean.CacheMovie cacheMovie = it.next();
                if (cacheMovie.isSelected()) {
                    selectedItems.add(cacheMovie);
                }
            }

            // The count taken here is after removal. For example, selecting all 3 of 3 rows leaves
            // 0 items and 3 selected, so there is no reload. But 0 selected entries against 0
            // remaining items gives 0 == 0 and triggers a reload of page 1.
            hasSelectAllItems = (selectedItems.size() == adapter3.getItemCount());
        }

        if (hasSelectAllItems) {
            activity.page = 1;
            activity.requestData();
        }

        android.view.View rightView2 = activity.getRightText();

        boolean isHidden = false;

        com.ralrenia.cache.adapter.HistoryMvListAdapter fixedAdapter = activity.adapter;
        if (fixedAdapter != null) {
            java.util.List<com.ralrenia.cache.bean.CacheMovie> currentItems = fixedAdapter.getData();
            // A null adapter or null data leaves isHidden false, so the right text stays visible.
            // INVISIBLE keeps its layout space, unlike GONE.
            isHidden = currentItems != null && currentItems.isEmpty();
        }


        rightView2.setVisibility(isHidden ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
}
