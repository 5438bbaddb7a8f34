package com.ralrenia.cache.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.search.SharedClickListener
import com.ralrenia.cache.PlayerApplication
import com.ralrenia.cache.adapter.MineAdapter
import com.ralrenia.cache.adapter.MySignInAdapter
import com.ralrenia.cache.adapter.TopMenuAdapter
import com.ralrenia.cache.base.ClickDispatcher
import com.ralrenia.cache.base.LazyFragment
import com.ralrenia.cache.bean.MineBean
import com.ralrenia.cache.bean.MessageDataModel
import com.ralrenia.cache.bean.MineNoticeMsgUnReadNumberEvent
import com.ralrenia.cache.bean.NoticeMsgUnReadNumberEvent
import com.ralrenia.cache.bean.NoticeUnReadNumberEvent
import com.ralrenia.cache.bean.MySignInEntity
import com.ralrenia.cache.bean.PaySuccessEvent
import com.ralrenia.cache.bean.Turntable
import com.ralrenia.cache.bean.UpdateUserLocalDataEvent
import com.ralrenia.cache.bean.WatchCountChangesEvent
import com.ralrenia.cache.bean.vip.PayAmountEntity
import com.ralrenia.cache.presenter.ConfigPresenter
import com.ralrenia.cache.utils.ApiTransformer
import com.ralrenia.cache.utils.JsonUtils
import com.ralrenia.cache.utils.MoneyFormatUtils
import com.ralrenia.cache.utils.PreferenceUtils
import com.tdmomoowi.nkbofcebbjqtdfjwogojbfdfjabloebmcceec.R
import com.trello.rxlifecycle2.components.support.RxFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.DecimalFormat

import kotlinx.android.synthetic.main.fragment_mine.*

import menu.TopMenuProvider

import image.ImageLoader

import config.AppConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import api.ApiCallback
import api.ApiService2

import app.ui.callback.FreeMoneyPresenter
import app.ui.callback.MineMenuClickListener
import app.ui.callback.MineRefreshListener
import app.ui.callback.NoticeItemClickListener
import app.ui.callback.PayAndSignInView
import app.ui.callback.UserInfoUpdater
import app.ui.callback.ViewTimesObserver

import app.ui.comment.AccountDialog

import app.ui.recharge.NavigationClickListener

import account.AvatarClickListener

import game.GameClickListener

import profile.ProfileClickListener

import vip.VipClickListener
import vip.WalletClickListener

import com.gyf.immersionbar.ImmersionBar

class MineFragment : LazyFragment(), PayAndSignInView {

    @JvmField var presenter: FreeMoneyPresenter? = null
    private var topMenuAdapter: TopMenuAdapter? = null
    private var unreadNotice = false
    private val unreadCounts = intArrayOf(0, 0)

    companion object {
        const val initialType: Int = 0
        const val classInitMarker: Int = 0
    }
    override fun initImmersionBar(view: View) {
        // Failures in status-bar setup are only logged, so they cannot abort initView.
        try {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(view)
                .navigationBarColor(R.color.home_bottom)
                .navigationBarDarkIcon(false)
                .init()
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    override fun initView() {
        initImmersionBar(cly_top_bg)
        ImageLoader.loadFirstFrame(
            -1, iv_bg,
            "mine_top_bg"
        )
        ImageLoader.loadFirstFrame(
            R.drawable.gradient_yellow_r8, iv_wallet_bg,
            "mine_wallet_bg"
        )
        ImageLoader.loadFirstFrame(
            R.drawable.gradient_primary_r8, iv_vip_bg,
            "mine_open_vip_bg"
        )
        topMenuAdapter = TopMenuAdapter(TopMenuProvider.getTopMenus(requireContext()), unreadNotice)
        // The span count equals the number of top menus, so they all sit in one row. This only
        // holds while getTopMenus returns the same list as the one given to the adapter.
        topRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), TopMenuProvider.getTopMenus(requireContext()).size)
        topRecyclerView.adapter = topMenuAdapter
        topMenuAdapter?.setOnItemClickListener(NoticeItemClickListener(initialType, this))

        val dataList = ArrayList<MineBean>()
        val context = requireContext()

        // The cached turntable config is only read from storage once
        if (ConfigPresenter.turntable == null) {
            val str = SPUtils.getInstance().getString("key_turntable");
            if (!TextUtils.isEmpty(str)) {
                ConfigPresenter.turntable =
                    JsonUtils.getInstance().fromJson(Turntable::class.java, str) as Turntable?
            }
        }

        // Falls back to a default Turntable when nothing is cached or the stored JSON parsed to
        // null.
        if ((ConfigPresenter.turntable ?: Turntable()).isOpenFlight) {
            // The menu is shown in the order entries are added, so this optional entry comes first
            // whenever it is present.
            dataList.add(
                MineBean(
                    context.getString(R.string.my_zfdm),
                    28,
                    R.drawable.ic_mine_zfdm,
                    1001
                )
            )
        }
        dataList.add(
            MineBean(
                context.getString(R.string.my_person_info),
                2,
                R.drawable.icon_my_profile, 1001
            )
        )

        dataList.add(
            MineBean(
                context.getString(R.string.cache_video),
                21,
                R.drawable.icon_my_download, 1001
            )
        )

        dataList.add(
            MineBean(
                context.getString(R.string.add_share_hint),
                19,
                R.drawable.icon_my_share, 1001
            )
        )

        dataList.add(MineBean("填写好友邀请码", 24, R.drawable.icon_my_input_code, 1001))

        dataList.add(
            MineBean(
                context.getString(R.string.account_proof),
                23,
                R.drawable.icon_my_account, 1001
            )
        )

        dataList.add(
            MineBean(
                context.getString(R.string.my_footprint),
                22,
                R.drawable.icon_my_foot, 1001
            )
        )

        dataList.add(
            MineBean(
                context.getString(R.string.sys_setting),
                11,
                R.drawable.icon_my_setting, 1001
            )
        )

        dataList.add(MineBean("聚划算", 29, R.drawable.icon_my_share, 1001))
        dataList.add(MineBean("限时秒杀", 30, R.drawable.icon_my_share, 1001))
        dataList.add(MineBean("联系客服", 31, R.drawable.icon_my_account, 1001))

        val mMyMenuAdapter = MineAdapter(dataList)
        mMyRecyclerVIew.layoutManager =
            LinearLayoutManager(requireContext())
        mMyRecyclerVIew.adapter = mMyMenuAdapter
        // The list scrolls with its enclosing layout instead of on its own.
        mMyRecyclerVIew.isNestedScrollingEnabled = false
        mMyMenuAdapter.setOnItemClickListener(
            MineMenuClickListener(mMyMenuAdapter, this, initialType)
        )

        refreshLayout_mine?.apply {
            setEnableLoadMore(false)
            setOnRefreshListener(MineRefreshListener(this@MineFragment))
        }
        AppConfig.showBulletin(requireView().findViewById(R.id.cv_view_win), requireView().findViewById(R.id.bulletin_view), "2")

        tv_sign.setOnClickListener(
            SharedClickListener(14, this)
        )

        // 点击登录
        tv_login_tip.setOnClickListener(
            NavigationClickListener(3)
        )

        // 用户昵称
        tv_nick.setOnClickListener(
            ProfileClickListener(2)
        )

        // 用户头像
        iv_head.setOnClickListener(
            AvatarClickListener(1)
        )

        // 开通VIP按钮
        tv_btn_now_open_vip.setOnClickListener(
            VipClickListener(3)
        )

        rl_wallet.setOnClickListener(
            WalletClickListener(4)
        )

        ll_game.setOnClickListener(
            GameClickListener(4)
        )

        btn_exchange.setOnClickListener(
            NavigationClickListener(4)
        )

        ic_close.setOnClickListener(
            ClickDispatcher(15,this)
        )
    }

    override fun showPayAmount(entity: PayAmountEntity?) {
        // A missing entity shows "0.00", but an entity with a null amount shows an empty string.
        if (entity != null) {
            val amount = entity.amount
            tv_wallet_money.text =
                if (amount != null) MoneyFormatUtils.format(true, amount.toDouble()) else ""
        } else {
            tv_wallet_money.text =
                "0.00"
        }
    }

    override fun showSignIn(entity: MySignInEntity?) {
        grid_view.layoutManager =
            GridLayoutManager(requireContext(), 7)
        grid_view.adapter =
            MySignInAdapter(entity?.sign)
    }

    override fun showMessage(message: String) {
        // Throws NumberFormatException if the message is not numeric. For example, "12.5" is shown
        // as "12.50" and "3" as "3.00".
        tv_game_gold
            .text = DecimalFormat("0.00").format(message.toDouble())
    }

    override fun dismissLoading() {
        refreshLayout_mine.finishRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_mine, container, false)
        // Registered while the view exists: released in onDestroyView, so the subscribers below
        // never see a missing view and a recreated view registers again.
        EventBus.getDefault().register(this)
        return view
    }

    override fun onDestroyView() {
        // Pairs with the register call in onCreateView; after this no further events reach the
        // handlers.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter exists only from here on. Event handlers reach it through "?.", so events
        // arriving earlier are ignored.
        presenter = FreeMoneyPresenter(this)

        PlayerApplication.getUserLiveData().observe(viewLifecycleOwner, UserInfoUpdater(this)::invoke)

        presenter?.loadData()
        // The server's unread messages and notices; reading their lists zeroes them.
        ApiService2.getInstance().getNewMessages().compose(ApiTransformer(this))
            .subscribe(object : ApiCallback<MessageDataModel>(activity, false) {
                override fun onHandleSuccess(data: MessageDataModel) {
                    unreadCounts[0] = data.message
                    unread(1, data.notice)
                }
            })

        // An unset preference reads as false, so the dialog is shown on every view creation until
        // the flag is stored as true.
        val isSaveAccount: Boolean = PreferenceUtils.get(
            false, "isSaveAccount"
        ) as Boolean
        // The dialog is skipped when the fragment is not attached to a context.
        if (!isSaveAccount && context != null) {
            AccountDialog().show(childFragmentManager, "accountDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(result: PaySuccessEvent) {
        // The wallet is reloaded as well as the main data, so the displayed balance reflects the
        // payment.
        presenter?.loadWallet()
        presenter?.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchCountChangesEvent(result: WatchCountChangesEvent) {
        presenter?.let { presenter ->
            val observable = ApiService2.getInstance().getViewTimes()
            // The cast throws unless the presenter's view is an RxFragment. bindToLifecycle ties
            // the request to that fragment's lifecycle.
            val fragment = presenter.view as RxFragment
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(ViewTimesObserver(fragment.activity))
        }
    }

    /**
     * No thread mode is given, so this runs on the thread that posted the event.
     */
    @Subscribe
    fun onMineNoticeMsgUnReadNumberEvent(result: MineNoticeMsgUnReadNumberEvent) {
        // A count of zero or less clears the badge. The field is kept so that an adapter built
        // later in initView starts with the latest value.
        unreadNotice = result.number > 0
        topMenuAdapter?.let {
            it.hasUnread = unreadNotice
            it.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onNoticeMsgUnReadNumberEvent(result: NoticeMsgUnReadNumberEvent) = unread(0, result.number)

    @Subscribe
    fun onNoticeUnReadNumberEvent(result: NoticeUnReadNumberEvent) = unread(1, result.number)

    /** Sets the unread messages (kind 0) or notices (kind 1); the message menu's dot shows while any is left. */
    private fun unread(kind: Int, number: Int) {
        unreadCounts[kind] = number
        EventBus.getDefault().post(MineNoticeMsgUnReadNumberEvent(unreadCounts.sum()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfo(event: UpdateUserLocalDataEvent) {
        refreshLayout_mine.autoRefresh()
    }
}
