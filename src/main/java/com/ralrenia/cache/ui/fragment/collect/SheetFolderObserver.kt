/*
 * Stops the folder list's pull spinner when loading ends, whether it succeeded or failed. On
 * success it also puts the returned folders into the fragment's adapter.
 */
package com.ralrenia.cache.ui.fragment.collect

import android.content.Context
import api.ApiCallback
import com.ralrenia.cache.bean.SheetFolderList
import kotlinx.android.synthetic.main.fragment_collect_long.mRefresh

/** Result of loading the folders into CollectLongVideoFragment's list. */
open class SheetFolderObserver(private val fragment: CollectLongVideoFragment, context: Context?) :
    ApiCallback<SheetFolderList>(context, false) {

    override fun onHandleSuccess(data: SheetFolderList?) {
        fragment.mRefresh.finishRefresh()
        // If the adapter is null, nothing is shown. A null result passes null to setNewData.
        fragment.adapter?.setNewData(data?.list)
    }

    override fun onHandleError(msg: String?) {
        super.onHandleError(msg)
        fragment.mRefresh.finishRefresh()
    }
}
