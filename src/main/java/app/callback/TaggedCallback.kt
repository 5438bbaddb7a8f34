/*
 * Routes many unrelated callback interfaces through one class: each instance pairs an integer kind
 * with a target object, and each interface method switches on kind, casts target to the type that
 * branch expects and acts on it. Camera branches check the session state, collect processor
 * surfaces, mark the session started and replay any queued configs. Completer branches store a
 * future completer and return a label string. UI branches open detail screens, report clicks, page
 * lists or dismiss dialogs. The kind and the target must match the branch that runs, or the cast
 * throws ClassCastException.
 */
package app.callback

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.arch.core.util.Function
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import androidx.fragment.app.Fragment
import androidx.media3.cast.CastPlayer
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.search.SearchView
import com.ralrenia.cache.bean.AdDataItem
import com.ralrenia.cache.bean.Advertisment
import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.bean.HtmlEntiy
import com.ralrenia.cache.bean.MessageItemDataModel
import com.ralrenia.cache.bean.Movies
import com.ralrenia.cache.bean.ProductData
import com.ralrenia.cache.bean.SheetFolder
import com.ralrenia.cache.bean.StatisticsBean
import com.ralrenia.cache.presenter.StatisticsPresenter
import com.ralrenia.cache.ui.fragment.FollowVideoAuthorFragment
import com.ralrenia.cache.ui.fragment.MessageFragment
import com.ralrenia.cache.ui.fragment.MineFragment
import com.ralrenia.cache.ui.fragment.StarListFragment
import com.ralrenia.cache.ui.fragment.TagSubFragment
import com.ralrenia.cache.ui.fragment.collect.CollectLongVideoFragment
import com.ralrenia.cache.ui.fragment.home.more.HomeMoreTwoFragment
import com.ralrenia.cache.ui.page.juhuasuan.JuhuasuanActivity
import com.ralrenia.cache.ui.page.juhuasuan.JuhuasuanDetailActivity
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity
import com.ralrenia.cache.ui.page.main.ProductDetailActivity
import com.ralrenia.cache.ui.page.main.StarDetailActivity
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivity
import com.ralrenia.cache.ui.page.search.SearchProductFragment
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoHomeActivity
import com.ralrenia.cache.ui.page.vip.RechargeMoneyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.stx.xhb.xbanner.XBanner

import api.ApiClient
import banner.BannerPreview
import camera.ProcessingReader
import camera.ProcessorPipeline
import camera.SurfaceSession
import cameraimpl.ProcessorSurface
import dialog.BindPhoneDialog
import helper.AdNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import popup.ActionPopup
import popup.PopupDialog
import reflect.PrivateMembers
import router.Navigator
import sheet.SheetFolderDialog

import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback adapter whose behaviour is chosen by [kind]; [target] is the object the callback acts on.
 */
class TaggedCallback(
    val kind: Int,
    val target: Any
) : Function<Any?, Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ProcessingReader.Listener,
    ListenerSet.Event<Any>,
    OnApplyWindowInsetsListener,
    XBanner.OnItemClickListener,
    SheetFolderDialog.Listener,
    BindPhoneDialog.Listener,
    ActionPopup.Callback,
    OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener,
    OnLoadMoreListener {

    /**
     * Stores the close completer while holding reader.lock, so the write is ordered with any other
     * code that synchronizes on the same lock.
     */
    private fun attachReaderCompleter(completer: CallbackToFutureAdapter.Completer<Any?>) {
        val reader = target as ProcessingReader
        synchronized(reader.lock) {
            reader.closeCompleter = completer
        }
    }

    /**
     * Kind 0 finishes starting a capture session and returns null. Every other kind ignores input
     * and returns the SurfaceSession's result.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                val session = target as CaptureSessionProcessor
                val processorHolder = session.sessionProcessor
                val state = session.state
                // Only state 2 may proceed. Any other state throws IllegalArgumentException before
                // any surface is bound or any listener is notified.
                Preconditions.checkArgument(
                    state == 2,
                    "Invalid state state:" + android.support.v4.media.d.t(state)
                )
                val surfaces = session.outputConfig.getSurfaces()
                val list = ArrayList<ProcessorSurface>()
                // Every output surface must be a ProcessorSurface. The first one that is not
                // aborts with IllegalArgumentException, and the session state stays unchanged.
                for (surface in surfaces) {
                    Preconditions.checkArgument(surface is ProcessorSurface, "Surface must be SessionProcessorSurface")
                    list.add(surface as ProcessorSurface)
                }
                SurfaceBinding(processorHolder, list)
                session.sessionHandler.notifyStarted()
                // The state moves from 2 to 3 only after the start notification, and the queued
                // configs are replayed after this change.
                session.state = 3
                val pendingSession = session.pendingSessionConfig
                if (pendingSession != null) {
                    session.applySessionConfig(pendingSession)
                }
                // The pending capture config is wrapped in a one-element list and cleared before
                // it is issued, so the same config is not left behind for a second replay.
                if (session.pendingCaptureConfig != null) {
                    val list2 = Arrays.asList(session.pendingCaptureConfig)
                    session.pendingCaptureConfig = null
                    session.issueCaptureRequests(list2)
                }
                return null
            }

            else -> {
                val session = target as SurfaceSession
                return session.result
            }
        }
    }

    /**
     * The returned string labels the future that CallbackToFutureAdapter builds. Kinds 1 and 3
     * store the completer under their owner's lock, and all other kinds put it in an
     * AtomicReference.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val pipeline = target as ProcessorPipeline
                synchronized(pipeline.lock) {
                    pipeline.closeCompleter = completer
                    return "CaptureProcessorPipeline-close"
                }
            }

            3 -> {
                attachReaderCompleter(completer)
                return "ProcessingImageReader-close"
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val reference = target as AtomicReference<Any?>
                // Any kind other than 1 and 3 expects target to be an AtomicReference, and the
                // completer replaces whatever value it held.
                reference.set(completer)
                return "startRecording"
            }
        }
    }

    /**
     * Handles banner item clicks. Kind 11 previews the tapped model among the preview's items.
     * Kind 13 and the else branch treat the model as an ad and pass it to AdNavigator.
     */
    override fun onItemClick(banner: XBanner, model: Any, view: View, position: Int) {
        when (kind) {
            11 -> {
                val preview = target as BannerPreview
                // Throws ClassCastException if the banner's context is not an Activity.
                BannerPreview.show(banner.context as Activity, model, preview.items)
                return
            }

            13 -> {
                val fragment: Fragment = target as MineFragment
                AdNavigator.openAdItem(fragment.activity, model as AdDataItem)
                return
            }

            else -> {
                val activity = target as StarDetailActivity
                AdNavigator.openAdvertisment(activity, model as Advertisment)
                return
            }
        }
    }

    /**
     * Adds one loaded folder to the list. The ?. calls skip a step without error when loadService
     * or adapter is null.
     */
    override fun onFolderLoaded(item: SheetFolder) {
        val activity = target as MySheetFolderActivity
        activity.loadService?.showSuccess()
        activity.adapter?.addData(item)
    }

    /**
     * Dismisses the dialog first, then routes to the bind-phone page with type set to 2.
     */
    override fun onBindPhoneClick() {
        val dialog: Dialog = target as Dialog
        dialog.dismiss()
        Navigator.navigate("/user/bindPhone", "type", "2")
    }


    /**
     * Handles list item clicks. Kind selects the screen, and position indexes that screen's
     * adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                val fragment = target as MessageFragment
                val msgId = "" + (fragment.adapter.getItem(position) as MessageItemDataModel).id
                // Fetches the message detail on the IO scheduler and delivers it on the main
                // thread. bindToLifecycle ties the subscription to the fragment's lifecycle.
                ApiClient.getService().getMessageDetail(msgId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(fragment.bindToLifecycle<BaseEntity<HtmlEntiy>>())
                    .subscribeWith(com.ralrenia.cache.ui.fragment.MessageDetailObserver(fragment, fragment.activity))
                (fragment.adapter.getItem(position) as MessageItemDataModel).read()
                // The item is marked read and redrawn right away, without waiting for the detail
                // request to finish.
                fragment.adapter.notifyItemChanged(position)
                return
            }

            1 -> {
                val fragment = target as TagSubFragment
                // The !! operators throw NullPointerException if the adapter or the item at
                // position is null.
                val item = fragment.adapter!!.getItem(position)!!
                MoviesDetailActivity.Companion.start("" + (item as Movies).id)
                return
            }

            2 -> {
                val fragment = target as HomeMoreTwoFragment
                val movies = fragment.adapter?.getItem(position)
                // Reports the cover click with the fragment's source page and section before
                // opening the detail screen. A null item gives the id text null and passes a null
                // id to start.
                StatisticsPresenter.Companion.report(
                    StatisticsBean.clickVideoCover(
                        fragment.sourcePage,
                        fragment.sourceSection,
                        movies?.id.toString()
                    ).toJson()
                )
                MoviesDetailActivity.Companion.start(movies?.id)
                return
            }

            3 -> {
                val activity = target as ProductDetailActivity
                val item = activity.adapter!!.getItem(position)!!
                val movieId = (item as Movies).id
                // Navigates only when the movie has an id; otherwise the click does nothing.
                if (movieId != null) {
                    Navigator.navigate("/movie/player", "movieId", movieId)
                }
                return
            }

            4 -> {
                val fragment = target as SearchProductFragment
                // Passes the product fields as alternating key and value arguments. A null image
                // is sent as an empty string, and a null item throws at item!!.
                val item = fragment.adapter?.getItem(position) as ProductData?
                Navigator.navigate(
                    "/producer/producerDetail",
                    "id", item!!.id,
                    "title", item.title,
                    "icon", item.icon,
                    "image", item.image ?: "",
                    "subscribes", item.subscribs.toString(),
                    "hots", item.plays,
                    "videos", item.videos,
                    "nation", item.nation,
                    "isSub", item.is_subscrib.toString()
                )
                return
            }

            else -> {
                // Any other kind selects the tapped recharge option by position.
                val fragment = target as RechargeMoneyFragment
                fragment.selectItem(position)
                return
            }
        }
    }

    /**
     * Kind 0 advances the page and loads again only while noMoreData is false. Any other kind
     * hands the layout to the activity's load-more handler.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val fragment = target as StarListFragment
                if (!fragment.noMoreData) {
                    fragment.page++
                    fragment.loadData()
                }
                return
            }

            else -> {
                JuhuasuanActivity.handleLoadMore(target as JuhuasuanActivity, refreshLayout)
                return
            }
        }
    }

    /**
     * Handles pull-to-refresh, where each kind reloads a different screen. The else branch resets
     * paging to page 1 before loading videos.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (kind) {
            0 -> {
                val fragment = target as FollowVideoAuthorFragment
                fragment.reloadAuthors()
                return
            }

            1 -> {
                val fragment = target as CollectLongVideoFragment
                fragment.loadData()
                return
            }

            2 -> {
                JuhuasuanDetailActivity.handleRefresh(target as JuhuasuanDetailActivity, refreshLayout)
                return
            }

            else -> {
                val activity = target as ShortVideoHomeActivity
                activity.page = 1
                activity.loadVideos()
                return
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Invokes the named SearchView member by reflection with the view and insets. It then
        // returns the insets unchanged, so the insets are not consumed here.
        PrivateMembers.call(target as SearchView, "lambda\$setUpStatusBarSpacerInsetListener\$5", v, insets)
        return insets
    }

    /**
     * Dispatches a ListenerSet event in which p1 is each registered listener. Kind 8 forwards the
     * target Tracks to onTracksChanged, and any kind other than 7 or 8 delivers onDrmKeysLoaded
     * with the target event time.
     */
    override fun invoke(p1: Any) {
        when (kind) {
            7 -> CastPlayer.f(
                target as PlaybackParameters,
                p1 as Player.Listener
            )

            8 -> (p1 as Player.Listener).onTracksChanged(target as Tracks)
            else -> (p1 as AnalyticsListener).onDrmKeysLoaded(target as AnalyticsListener.EventTime)
        }
    }

    /**
     * Dismisses the target popup dialog when the action reports success.
     */
    override fun onSuccess() {
        (target as PopupDialog).dismiss()
    }
}
