package refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** SmartRefreshLayout's pull-to-refresh listener under the app's name: onRefresh hands on to onRefreshRequested. */
public interface RefreshCallback extends OnRefreshListener {

    void onRefreshRequested(SmartRefreshLayout refreshLayout);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        onRefreshRequested((SmartRefreshLayout) refreshLayout);
    }
}
