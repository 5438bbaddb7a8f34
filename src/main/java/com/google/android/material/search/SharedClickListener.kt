/*
 * Routes every click to one branch chosen by a, which casts b to that branch's screen, dialog or
 * fragment type and acts on it. Most branches close a dialog or activity, navigate, or start a
 * request from ApiService2 or VideoApiService that is tied to the target's lifecycle and handed to
 * an observer built from the target. Several branches first check the login state and send
 * logged-out users to "/app/login". The listener keeps no state of its own. Counters and flags
 * such as isClaiming and debugClickCount live on the target, so they persist between clicks only
 * while that target exists.
 */
package com.google.android.material.search

import android.animation.ObjectAnimator
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import api.ApiService2
import api.VideoApiService
import app.config.AppConfig
import app.crypto.CryptoUtil
import app.exchange.ExchangeObserver
import app.mine.CheckInObserver
import app.password.ChangePasswordObserver
import app.router.RouteUtil
import callback.ShareHandler
import app.shortvideo.ShortVideoActionObserver
import app.task.TaskUtil
import dialog.ConfirmDialog
import app.ui.comment.NoticeDialog
import dialogs.NoticeDialogFragment
import dialogs.ShareDialog
import app.ui.comment.TopUpDialog
import app.ui.comment.TopUpObserver
import app.ui.download.DownloadDialog
import app.ui.result.ResultDialog
import wallet.GameWalletObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.app.main.R
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.textfield.k_2
import com.ralrenia.cache.PlayerApplication
import com.player.app.R as CacheR
import com.ralrenia.cache.base.AppActivity
import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.bean.SheetFolder
import com.ralrenia.cache.ui.ai.main.face.AITempImageActivity
import com.ralrenia.cache.ui.ai.main.face.AITempSelfActivity
import com.ralrenia.cache.ui.ai.place.AIPlaceFragment
import com.ralrenia.cache.ui.dialog.AIGiftDialog
import com.ralrenia.cache.ui.fragment.MineFragment
import com.ralrenia.cache.ui.fragment.collect.CollectLongVideoFragment
import com.ralrenia.cache.ui.page.activity.ExchangeCenterActivity
import com.ralrenia.cache.ui.page.activity.WelfareDetailActivity
import com.ralrenia.cache.ui.page.ai.AIPresenter
import com.ralrenia.cache.ui.page.ai.record.AIRecordActivity
import com.ralrenia.cache.ui.page.dialogAct.CustomerServiceDialogActivity
import com.ralrenia.cache.ui.page.games.GamePurseActivity
import com.ralrenia.cache.ui.page.games.GamesPresenter
import com.ralrenia.cache.ui.page.games.HomeGamesFragment
import com.ralrenia.cache.ui.page.login.LoginKmSmsActivity
import com.ralrenia.cache.ui.page.main.FunctionActivity
import com.ralrenia.cache.ui.page.main.FunctionHotTagsCallback
import com.ralrenia.cache.ui.page.main.StarDetailActivity
import com.ralrenia.cache.ui.page.main.UserMangerActivity
import com.ralrenia.cache.ui.page.mine.GameWalletActivity
import com.ralrenia.cache.ui.page.mine.SettingsActivity
import com.ralrenia.cache.ui.page.mine.pwd.SetAccountPwdActivity
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoHomeActivity
import com.ralrenia.cache.utils.ActivityTransformer
import com.ralrenia.cache.utils.ToastUtils2
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// 共用的点击监听，a 选择处理分支，b 为该分支操作的对象
class SharedClickListener(
    val a: Int,
    val b: Any
) : View.OnClickListener {

    /**
     * a selects the branch, and b must be the type that branch casts to, or the click throws
     * ClassCastException. Any a not listed here falls through to the ShortVideoHomeActivity
     * branch.
     */
    override fun onClick(v: View) {
        // Both a and b are fixed at construction, so a given listener instance always runs the
        // same branch against the same target.
        when (a) {
            0 -> {
                with(b as SearchView) {
                    // Clears the query text before j() runs.
                    editText.setText("")
                    // Runs after the text is set to empty, so focus lands on a field that is
                    // already cleared.
                    requestFocusAndShowKeyboardIfNeeded()
                }
            }
            1 -> {
                (b as k_2).u()
            }
            // The clicked view itself is passed through to onReload.
            2 -> {
                (b as AppActivity).onReload(v)
            }
            // When the dialog has no listener, the click does nothing and the dialog stays as it
            // is.
            3 -> {
                (b as ConfirmDialog).listener?.onConfirm()
            }
            4 -> {
                (b as NoticeDialogFragment).dismiss()
            }
            5 -> {
                (b as NoticeDialog).dismiss()
            }
            6 -> {
                // The dialog's listener must be a ShareHandler, or the click throws. onCopy
                // receives the resolved text of the dialog_share_copy resource.
                with(b as ShareDialog) {
                    (listener as ShareHandler).onCopy(StringUtils.getString(R.string.dialog_share_copy))
                }
            }
            7 -> {
                with(b as TopUpDialog) {
                    val request = ApiService2.getInstance().getTopUpInfo()
                    val rxActivity = activity as RxAppCompatActivity
                    // observeOn(Schedulers.io()) means TopUpObserver's callbacks run off the main
                    // thread. The request ends with the host activity's lifecycle, which must be
                    // an RxAppCompatActivity.
                    request.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .compose(rxActivity.bindToLifecycle<BaseEntity<String>>())
                        .subscribe(TopUpObserver(this, activity))
                }
            }
            8 -> {
                (b as DownloadDialog).close()
            }
            9 -> {
                (b as AITempImageActivity).presenter.startCreate()
            }
            10 -> {
                with(b as AITempSelfActivity) {
                    // Navigation uses this activity as its context, and the route receives the int
                    // extra "position".
                    ARouter.getInstance().build("/ai/creationList").withInt("position", 4).navigation(this)
                }
            }
            11 -> {
                with(b as AIPlaceFragment) {
                    // Logged-out users are sent to login. Otherwise the refresh icon spins one
                    // full turn while the token is requested.
                    if (PlayerApplication.instance.isNotLogin())
                        RouteUtil.navigate("/app/login")
                    else {
                        // The spin starts before aiToken() is called and runs for the animator's
                        // default duration. Nothing here ties it to how the request ends.
                        ObjectAnimator.ofFloat(view?.findViewById<ImageView>(CacheR.id.iv_refresh), View.ROTATION, 0f, 360f).start()
                        // A new AIPresenter is built on every click rather than reused.
                        AIPresenter(this).aiToken()
                    }
                }
            }
            12 -> {
                (b as ResultDialog).close()
            }
            13 -> {
                with(b as AIGiftDialog) {
                    // 领取中不重复请求
                    if (!isClaiming) {
                        // The flag is set before the request starts. Nothing in this branch sets
                        // it back to false, so a later claim depends on other code clearing it.
                        isClaiming = true
                        val hostActivity: Activity? = this.activity
                        // Loading is shown only when the host is an AppActivity. A null or
                        // different host skips it, but aiGiftGet() still runs.
                        if (hostActivity is AppActivity)
                            hostActivity.showLoading()
                        aiGiftGet()
                    }
                }
            }
            14 -> {
                with(b as MineFragment) {
                    if (PlayerApplication.instance.isNotLogin()) {
                        RouteUtil.navigate("/app/login")
                    } else {
                        // Nothing happens while presenter is null. The presenter's view must be an
                        // RxFragment to bind the check-in request.
                        presenter?.let { minePresenter ->
                            val request = ApiService2.getInstance().signIn()
                            // The presenter's view must be an RxFragment or this throws. Unlike
                            // case 7, results are observed on the main thread.
                            val rxFragment = minePresenter.view as RxFragment
                            request.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(rxFragment.bindToLifecycle<BaseEntity<Any>>())
                                .subscribe(CheckInObserver(minePresenter, rxFragment.activity))
                        }
                    }
                }
            }
            15 -> {
                with(b as CollectLongVideoFragment) {
                    // Copies the select-all box to every folder. If the box is unchecked or
                    // missing, every folder is cleared. All items must be SheetFolder.
                    if(adapter != null && adapter?.data != null) {
                        // The checkbox is looked up again for each item. Comparing with true turns
                        // a null lookup into false.
                        adapter!!.data.forEach { (it as SheetFolder).isCheck = view?.findViewById<CheckBox>(CacheR.id.rbAll)?.isChecked == true }
                    }
                    // Runs whenever the adapter exists, even when its data is null and no item
                    // changed.
                    adapter?.notifyDataSetChanged()
                }
            }
            16 -> {
                with(b as ExchangeCenterActivity) {
                    // Fast repeat taps are dropped, and an empty code sends nothing.
                    if (!CryptoUtil.isFastClick()) {
                        // The code is read from the field once for this check. It is read again
                        // for the request instead of reusing the checked value.
                        if (!TextUtils.isEmpty(findViewById<EditText>(CacheR.id.et_code).text.toString())) {
                            ApiService2.getInstance().openRechargeGift(
                                findViewById<EditText>(CacheR.id.et_code).text.toString(),
                                2
                            )
                                .compose(ActivityTransformer(this))
                                .subscribe(ExchangeObserver(this))
                        }
                    }
                }
            }
            17 -> {
                (b as WelfareDetailActivity).finish()
            }
            18 -> {
                with(b as AIRecordActivity) {
                    // showLoading() runs before the task is handed to TaskUtil, and the task
                    // receives this activity.
                    showLoading()
                    // Loading shows before the background task starts.
                    TaskUtil.execute(AIRecordActivity.LoadTask(this))
                }
            }
            19 -> {
                (b as CustomerServiceDialogActivity).finish()
            }
            20 -> {
                with(b as GamePurseActivity) {
                    // The game page opens with this activity as the context, along with a page key
                    // and a title.
                    GamesPresenter.openGamePage(this, "withDraw", "提现")
                }
            }
            21 -> {
                with(b as HomeGamesFragment) {
                    // requireActivity() throws IllegalStateException if the fragment is not
                    // attached when clicked.
                    GamesPresenter.openGamePage(this.requireActivity(), "myDeposit", "充值")
                }
            }
            22 -> {
                (b as LoginKmSmsActivity).finish()
            }
            23 -> {
                with(b as FunctionActivity) {
                    // The response goes to FunctionHotTagsCallback, and ActivityTransformer binds
                    // the request to this activity.
                    ApiService2.getInstance().getHotKeywords()
                        .compose(ActivityTransformer(this))
                        .subscribe(FunctionHotTagsCallback(this))
                }
            }

            24 -> {
                (b as StarDetailActivity).finish()
            }
            25 -> {
                with(b as UserMangerActivity) {
                    // A sex of 0 is the only state that opens the dialog. Any other value, or a
                    // null userInfo, shows the toast instead.
                    if (userInfo != null && userInfo!!.sex == 0) {
                        // A null sexDialog makes the click do nothing, even when sex is 0.
                        sexDialog?.show()
                    } else {
                        ToastUtils2.show(this, "性别只能修改一次")
                    }
                }
            }
            26 -> {
                with(b as GameWalletActivity) {
                    // This branch uses the same spin as case 11, but here the animator has a
                    // non-null lookup and the wallet request starts right after.
                    ObjectAnimator.ofFloat(findViewById<ImageView>(CacheR.id.iv_refresh), View.ROTATION, 0f, 360f).start()
                    ApiService2.getInstance().getFbxAmount().compose(ActivityTransformer(this)).subscribe(GameWalletObserver(this, true))
                }
            }
            27 -> {
                // 连续点击 20 次显示调试信息
                with(b as SettingsActivity) {
                    // The counter keeps rising past 20, so the debug panel is filled only on
                    // exactly the 20th tap.
                    debugClickCount += 1
                    // Example: taps 1 to 19 only count, tap 20 shows and fills the panel, and taps
                    // 21 onward leave the panel visible without rewriting it.
                    if (debugClickCount == 20) {
                        findViewById<LinearLayout>(CacheR.id.ll_debug).visibility = View.VISIBLE
                        val sb = StringBuffer()
                        // The text is built from the application's channel and
                        // AppConfig.getDomain(), each with its label, on two lines.
                        sb.append("渠道号：").append(PlayerApplication.instance.channel).append("\n")
                            .append("域名：").append(AppConfig.getDomain())
                        findViewById<TextView>(CacheR.id.tv_debug).text = sb.toString()
                    }
                }
            }
            28 -> {
                with(b as SetAccountPwdActivity) {
                    // When canClick() returns false the whole branch is skipped, and no message is
                    // shown.
                    if(CryptoUtil.canClick()) {
                        val oldPwd = findViewById<EditText>(CacheR.id.et_set_account_pwd_old).text.toString()
                        val newPwd = findViewById<EditText>(CacheR.id.et_set_account_pwd_new).text.toString()
                        val cfmPwd = findViewById<EditText>(CacheR.id.et_set_account_pwd_confirm).text.toString()
                        // Checks run in order and the first failure is shown: empty fields, then
                        // any field under 4 characters, then mismatch, then unchanged. For
                        // example, old "abcd" with new "abc" shows the length message even if
                        // confirm differs.
                        val msg = when {
                            TextUtils.isEmpty(oldPwd) -> "原密码不能为空"
                            TextUtils.isEmpty(newPwd) -> "新密码不能为空"
                            TextUtils.isEmpty(cfmPwd) -> "确认密码不能为空"
                            // The length rule applies to all three fields, and its message comes
                            // from the pwd_not_rule resource rather than a literal.
                            oldPwd.length < 4 || newPwd.length < 4 || cfmPwd.length < 4 -> getString(R.string.pwd_not_rule)
                            newPwd != cfmPwd -> "新密码不一致"
                            // This check is reached only when new and confirm already match, so it
                            // fires when all three passwords are equal.
                            newPwd == oldPwd -> "新老密码不能一致"
                            else -> {
                                // All three values are sent, confirm included.
                                // ChangePasswordObserver also receives the new password.
                                ApiService2.getInstance().updatePassword(oldPwd, newPwd, cfmPwd).compose(
                                    ActivityTransformer(this)
                                ).subscribe(ChangePasswordObserver(this, newPwd))
                                // Returns so the toast below is skipped once the request is sent.
                                return
                            }
                        }
                        // Reached only when one of the checks above picked a message.
                        ToastUtils2.show(this, msg)
                    }
                }
            }
            else -> {
                // Logged-out users go to login. Otherwise the action on targetId is sent, bound to
                // this activity.
                with(b as ShortVideoHomeActivity) {
                    // targetId is read at click time, so the request uses whatever the activity
                    // holds at that moment.
                    if (PlayerApplication.instance.isNotLogin()) RouteUtil.navigate("/app/login")
                    else VideoApiService.getInstance().followAuthor(targetId)
                        .compose(ActivityTransformer(this)).subscribe(ShortVideoActionObserver(this))
                }
            }
        }
    }
}
