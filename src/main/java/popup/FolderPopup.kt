package popup

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

/** A pop-up over the folder list; a tap on one of its rows is handed to onItemClickListener (position, row). */
class FolderPopup(activity: Activity) : PopupWindow(activity) {
    var onItemClickListener: ((Int, View) -> Unit)? = null
}
