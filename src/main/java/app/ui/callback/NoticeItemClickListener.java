/*
 * One item-click listener serves three lists, chosen by kind. Kind 0 hands the tap to a new
 * MineMenuClickListener for the Mine fragment, and kind 5 opens the tapped ActorMovie's detail.
 * Any other kind treats target as a NoticeFragment and opens the tapped notice.
 */
package app.ui.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrenia.cache.bean.ActorMovie;
import com.ralrenia.cache.bean.MessageItemDataModel;
import com.ralrenia.cache.ui.fragment.MineFragment;
import com.ralrenia.cache.ui.fragment.NoticeFragment;
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity;
import com.ralrenia.cache.utils.ApiTransformer;

import api.ApiService2;

/** Item taps chosen by kind: 0 the Mine top menu, 1 a notice in NoticeFragment, 5 a star's top movie. */
public final class NoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final int kind;
    /**
     * Its type depends on kind: a MineFragment for 0, and a NoticeFragment for the default branch.
     * It is not read for kind 5, and a mismatch fails with a ClassCastException.
     */
    public final Object target;

    public NoticeItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (kind) {
            case 0:
                // A fresh MineMenuClickListener is made per tap, which works because it keeps no
                // state between taps.
                new MineMenuClickListener(adapter, (MineFragment) target, 0).onItemClick(adapter, view, position);
                return;
            case 5:
                MoviesDetailActivity.Companion.start(((ActorMovie) adapter.getItem(position)).getId());
                return;
            // The default branch covers kind 1 and every other value without a case.
            default:
                NoticeFragment fragment = (NoticeFragment) target;
                MessageItemDataModel item = fragment.adapter.getItem(position);
                // The detail opens through NoticeDetailCallback; the row is marked read at once.
                ApiService2.getApi().getNoticeDetail(item.getId())
                        .compose(new ApiTransformer<>(fragment))
                        .subscribe(new NoticeDetailCallback(fragment, fragment.getActivity()));
                // Marking the row read does not wait for the detail request, so it shows read even
                // if the fetch fails.
                item.read();
                fragment.adapter.notifyItemChanged(position);
        }
    }
}
