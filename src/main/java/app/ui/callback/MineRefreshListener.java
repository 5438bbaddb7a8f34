/*
 * Forwards a pull-to-refresh on the Mine tab to the presenter's loadData, which stops the spinner
 * once the user fetch succeeds or fails.
 */
package app.ui.callback;

import com.ralrenia.cache.ui.fragment.MineFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Pull-to-refresh of the Mine tab: reloads its data. */
public final class MineRefreshListener implements OnRefreshListener {
    public final MineFragment fragment;

    public MineRefreshListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The presenter may not exist yet; then this refresh starts no load and nothing here stops
        // the spinner.
        if (fragment.presenter != null) {
            fragment.presenter.loadData();
        }
    }
}
