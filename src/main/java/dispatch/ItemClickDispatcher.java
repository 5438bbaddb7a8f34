/*
 * The kind fixed at construction decides how target is cast and what a tap does.
 */
package dispatch;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.adapter.StarFilterAdapter;
import com.ralrenia.cache.bean.ActorMovie;
import com.ralrenia.cache.ui.page.main.StarDetailActivity;

import app.util.MiscUtils;

/** Row taps: kind 2 opens a movie of StarDetailActivity's full list, kind 3 selects a filter of a StarFilterAdapter. */
public final class ItemClickDispatcher implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 2:
                // The item is read from the activity's movieAdapter, not from the adapter passed
                // in, so the position must index that list.
                ActorMovie movie = (ActorMovie) ((StarDetailActivity) target).movieAdapter.getItem(position);
                MiscUtils.navigateTo("/movie/player", "movieId", movie.getId());
                return;
            // Any kind other than 2 lands here, so target must then be a StarFilterAdapter or the
            // cast throws.
            default:
                ((StarFilterAdapter) target).select(position);
        }
    }
}
