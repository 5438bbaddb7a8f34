/*
 * Collects the browse-history movies marked selected and joins their mapped values into one
 * string. It then sends a single delete request, and the result goes to
 * BrowseHistoryDeleteCallback with that string and the full list.
 */
package action;

import com.ralrenia.cache.bean.CacheMovie;
import com.ralrenia.cache.ui.page.mine.BrowseHistoryActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import java.util.ArrayList;
import java.util.List;

import api.ApiService2;
import app.listener.BrowseHistoryDeleteCallback;
import app.listener.MovieIdMapper;
import dialog.ConfirmDialog;
import kotlin.collections.CollectionsKt;

/** Confirm of the browse-history delete dialog (kind 13, the only one built): deletes the selected movies. */
public final class ConfirmAction implements ConfirmDialog.OnConfirmListener {
    public final BrowseHistoryActivity activity;

    /**
     * The kind is ignored; target must be a BrowseHistoryActivity or the cast throws.
     */
    public ConfirmAction(int kind, Object target) {
        this.activity = (BrowseHistoryActivity) target;
    }

    @Override
    public void onConfirm() {
        List<CacheMovie> movies = activity.adapter.getData();
        List<CacheMovie> selected = new ArrayList<>();
        for (CacheMovie movie : movies) {
            if (movie.isSelected()) {
                selected.add(movie);
            }
        }
        // A limit of -1 means no limit, so the "..." truncation never applies. Mapped values 3 and
        // 7 give "3, 7", and no selection gives an empty string.
        String ids = CollectionsKt.joinToString(selected, ", ", "", "", -1, "...", MovieIdMapper.INSTANCE);
        ApiService2.getInstance().deleteMemberHistory(ids).compose(new ApiTransformer<>(activity))
                .subscribe(new BrowseHistoryDeleteCallback(activity, ids, movies));
    }
}
