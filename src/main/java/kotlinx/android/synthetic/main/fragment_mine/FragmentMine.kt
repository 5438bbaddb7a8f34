// The views of fragment_mine that MineFragment reads, in place of the retired synthetic-views plugin.
package kotlinx.android.synthetic.main.fragment_mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R

/**
 * view!! throws NullPointerException, not requireView's IllegalStateException, when the fragment
 * has no view. Each access repeats the lookup.
 */
val Fragment.cly_top_bg: View get() = view!!.findViewById<View>(R.id.cly_top_bg)!!
val Fragment.iv_bg: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_bg)!!
val Fragment.iv_wallet_bg: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_wallet_bg)!!
val Fragment.iv_vip_bg: ImageView get() = view!!.findViewById<ImageView>(R.id.iv_vip_bg)!!
/**
 * These ids come from the R imported above, which is a different package from the one the collect
 * layout's file uses.
 */
val Fragment.topRecyclerView: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.topRecyclerView)!!
val Fragment.mMyRecyclerVIew: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.mMyRecyclerVIew)!!
val Fragment.refreshLayout_mine: SmartRefreshLayout get() = view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout_mine)!!
/**
 * Typed as plain View, these give callers only View members such as click listeners and
 * visibility, not text setters.
 */
val Fragment.tv_sign: View get() = view!!.findViewById<View>(R.id.tv_sign)!!
val Fragment.tv_login_tip: View get() = view!!.findViewById<View>(R.id.tv_login_tip)!!
val Fragment.tv_nick: View get() = view!!.findViewById<View>(R.id.tv_nick)!!
val Fragment.iv_head: View get() = view!!.findViewById<View>(R.id.iv_head)!!
val Fragment.tv_btn_now_open_vip: View get() = view!!.findViewById<View>(R.id.tv_btn_now_open_vip)!!
val Fragment.rl_wallet: View get() = view!!.findViewById<View>(R.id.rl_wallet)!!
val Fragment.ll_game: View get() = view!!.findViewById<View>(R.id.ll_game)!!
val Fragment.btn_exchange: View get() = view!!.findViewById<View>(R.id.btn_exchange)!!
val Fragment.ic_close: View get() = view!!.findViewById<View>(R.id.ic_close)!!
/**
 * Only tv_wallet_money and tv_game_gold are typed TextView, so callers can set text on just these
 * two.
 */
val Fragment.tv_wallet_money: TextView get() = view!!.findViewById<TextView>(R.id.tv_wallet_money)!!
val Fragment.grid_view: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.grid_view)!!
val Fragment.tv_game_gold: TextView get() = view!!.findViewById<TextView>(R.id.tv_game_gold)!!
