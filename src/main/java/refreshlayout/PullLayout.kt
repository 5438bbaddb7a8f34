package refreshlayout

/** SmartRefreshLayout's RefreshLayout under the app's name. */
typealias PullLayout = com.scwang.smart.refresh.layout.api.RefreshLayout
