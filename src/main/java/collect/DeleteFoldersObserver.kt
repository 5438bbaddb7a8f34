package collect

import android.content.Context
import api.ApiCallback
import com.ralrenia.cache.bean.SheetFolder
import com.ralrenia.cache.ui.fragment.collect.CollectLongVideoFragment

/** Result of deleting folders of CollectLongVideoFragment: drops them from the list (the fragment has left edit mode already). */
class DeleteFoldersObserver(
    private val fragment: CollectLongVideoFragment,
    private val folders: List<SheetFolder>,
    context: Context?
) : ApiCallback<Any>(context, true) {

    override fun onHandleSuccess(data: Any?) {
        fragment.adapter?.data?.removeAll(folders)
        fragment.adapter?.notifyDataSetChanged()
    }
}
