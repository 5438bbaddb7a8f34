/*
 * A change between the hot and new radio buttons restarts the comment list under the chosen sort
 * order. The listener resets paging to the first page, sets the fragment's sortType, turns
 * load-more back on and then calls loadComments.
 */
package app.ui.callback;

import android.widget.RadioGroup;

import com.ralrenia.cache.ui.fragment.VideoDiscussFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.player.app.R;

import crypto.CryptoUtil;

public final class CommentSortCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final VideoDiscussFragment fragment;

    public CommentSortCheckListener(VideoDiscussFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i = VideoDiscussFragment.requestCode;
        VideoDiscussFragment fragment = this.fragment;
        // When CryptoUtil.isFastClick() returns true, the change is dropped and nothing is reset
        // or reloaded.
        if (!CryptoUtil.isFastClick()) {
            SmartRefreshLayout smartRefreshLayout;
            switch (checkedId) {
                case R.id.rb_hot:
                    // The page is reset before loadComments runs, so the new order starts at page
                    // 1 rather than continuing the old order's page.
                    fragment.page = 1;
                    fragment.sortType = fragment.sortHot;
                    smartRefreshLayout = (SmartRefreshLayout) fragment._$_findCachedViewById(R.id.mRefresh);
                    if (smartRefreshLayout != null) {
                        // Load-more is turned back on because the new order starts its paging
                        // again.
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    break;
                case R.id.rb_new:
                    fragment.page = 1;
                    fragment.sortType = fragment.sortNew;
                    smartRefreshLayout = (SmartRefreshLayout) fragment._$_findCachedViewById(R.id.mRefresh);
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                    break;
                // Unknown ids return early, so loadComments runs only after one of the two known
                // buttons.
                default:
                    return;
            }
            fragment.loadComments();
        }
    }
}
