package refresh

/** SmartRefreshLayout's load-more listener under the app's name. */
typealias LoadMoreCallback = com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
