// The views of layout fragment_collect_long, each looked up on the fragment's view (in place of the synthetic-views plugin).
package kotlinx.android.synthetic.main.fragment_collect_long

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.player.app.R
import com.ralrenia.cache.ui.widget.DragBtnView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each getter looks the view up again on every access, with no caching. requireView throws
 * IllegalStateException when the fragment has no view, that is before onCreateView or after
 * onDestroyView.
 */
val Fragment.btnEdit: DragBtnView get() = requireView().findViewById<DragBtnView>(R.id.btnEdit)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.mRefresh: SmartRefreshLayout get() = requireView().findViewById<SmartRefreshLayout>(R.id.mRefresh)!!
val Fragment.tvDelete: TextView get() = requireView().findViewById<TextView>(R.id.tvDelete)!!
val Fragment.tvBottom: TextView get() = requireView().findViewById<TextView>(R.id.tvBottom)!!
val Fragment.rbAll: CheckBox get() = requireView().findViewById<CheckBox>(R.id.rbAll)!!
val Fragment.rlBottom: View get() = requireView().findViewById<View>(R.id.rlBottom)!!
/**
 * A missing id makes findViewById return null, and then !! throws NullPointerException. A view of
 * another class fails the cast.
 */
val Fragment.tv_add: TextView get() = requireView().findViewById<TextView>(R.id.tv_add)!!
