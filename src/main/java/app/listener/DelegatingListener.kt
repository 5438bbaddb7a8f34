/*
 * Routes callbacks from many libraries to one piece of app or camera code each, using a single
 * adapter class. The class implements every interface itself, and each override casts `target` to
 * the type that callback expects. Where one interface serves several call sites, `kind` picks the
 * branch. The only state is the pair `kind` and `target`, both fixed at construction, so each
 * instance must be built with a `kind` and a `target` that match. A mismatched pair fails with a
 * ClassCastException the first time the callback fires.
 */
package app.listener

import actions.ItemActionListener
import aiplace.InputShareCodeDialog
import app.ui.recharge.CustomerServiceLinkOpener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CaptureRequest
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.media3.cast.CastPlayer
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector

import api.ApiClient
import banner.BannerController
import clicks.ViewClickListener
import collect.DeleteFoldersObserver
import com.arialyy.aria.core.common.AbsEntity
import com.arialyy.aria.core.download.DownloadEntity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.search.SearchView
import com.kingja.loadsir.core.Transport
import com.ralrenia.cache.PlayerApplication
import com.ralrenia.cache.adapter.DownloadMovieAdapter
import com.ralrenia.cache.apphttp.AppAIClient
import com.ralrenia.cache.base.AppFragment
import com.ralrenia.cache.base.ClickDispatcher
import com.ralrenia.cache.bean.Actor
import com.ralrenia.cache.bean.Advertisment
import com.ralrenia.cache.bean.BaseEntity
import com.ralrenia.cache.bean.CacheMovie
import com.ralrenia.cache.bean.ChoseBankEvent
import com.ralrenia.cache.bean.MineBean
import com.ralrenia.cache.bean.Movies
import com.ralrenia.cache.bean.OpenAIConfigBean
import com.ralrenia.cache.bean.SheetFolder
import com.ralrenia.cache.bean.ShortVideoBean
import com.ralrenia.cache.bean.StatisticsBean
import com.ralrenia.cache.bean.UserAvatar
import com.ralrenia.cache.bean.UserBindBankCardEntity
import com.ralrenia.cache.bean.VideoHomeBean
import com.ralrenia.cache.bean.VideoLocalBean
import dialog.ConfirmDialog
import com.ralrenia.cache.presenter.ConfigPresenter
import com.ralrenia.cache.presenter.StatisticsPresenter
import com.ralrenia.cache.ui.ai.place.AIPlaceFragmentNew
import com.ralrenia.cache.ui.fragment.VideoDetailFragment
import com.ralrenia.cache.ui.fragment.VideoIntroFragment
import com.ralrenia.cache.ui.fragment.collect.CollectLongVideoFragment
import com.ralrenia.cache.ui.page.ai.AIPresenter
import com.ralrenia.cache.ui.page.main.UserAvatarPickCallback
import com.ralrenia.cache.ui.page.main.UserAvatarCropCallback
import com.ralrenia.cache.ui.page.main.MoviesDetailActivity
import com.ralrenia.cache.ui.page.main.ProductDetailActivity
import com.ralrenia.cache.ui.page.main.UserMangerActivity
import com.ralrenia.cache.ui.page.mine.CacheActivity
import com.ralrenia.cache.ui.page.mine.LocalVideoPlayActivity
import com.ralrenia.cache.ui.page.mine.MyShareActivity
import com.ralrenia.cache.ui.page.mine.MySheetDetailActivity
import com.ralrenia.cache.ui.page.mine.MySheetFolderActivity
import com.ralrenia.cache.ui.page.seckill.SeckillDetailActivity
import com.ralrenia.cache.ui.page.seckill.SeckillFragment
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoFragment
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoHomeActivity
import com.ralrenia.cache.ui.page.withdraw.BankChoseActivity
import com.ralrenia.cache.ui.page.withdraw.WithdrawActivity
import com.ralrenia.cache.ui.widget.SmartPickVideo
import com.ralrenia.cache.utils.NetworkUtil
import com.ralrenia.cache.utils.ToastUtil
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.player.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.stx.xhb.xbanner.XBanner
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.yalantis.ucrop.UCrop
import common.AppHelper
import engine.GlideEngine
import engine.ImageCompressEngine
import engine.ImageCropEngine
import helper.AdHelper
import helper.DownloadHelper
import http.BaseClient
import util.AppUtils
import vip.OpenVipAction

import viewcompat.WindowInsetsData

import java.util.Collections
import java.util.concurrent.RejectedExecutionException

import app.callback.f0_2
import app.callback.g0_2
import app.callback.g1_2
import app.callback.y1_2
import app.callback.z1_2

import v.a0_2
import v.j1_2
import v.p0_2
import v.z0_2

import x.b1_2
import x.d0_2
import x.f1_2
import x.u0_2

/**
 * Methods with one body ignore `kind` and always cast `target` to the same type. Methods with a
 * `when` send every `kind` that no branch names to their `else` branch. For example, `kind` 2 in
 * `attachCompleter` is handled by the `w.e_2` branch.
 */
class DelegatingListener(
    val kind: Int,
    val target: Any
) : com.scwang.smart.refresh.layout.listener.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any>, t.p_2.b_2, ListenerSet.Event<Any>,
    com.google.android.material.internal.ViewHelpers.b_2, XBanner.OnItemClickListener, Transport, vb.f_2.a_2, com.gyf.immersionbar.OnBarListener,
    ConfirmDialog.OnConfirmListener, popup.ActionPopup.Callback, XBanner.XBannerAdapter, io.reactivex.functions.Consumer<Any>, a0.a_2, u0_2.a_2 {

    /**
     * Runs when `reader` has a new image. `kind` 0 hands the image to a processing pipeline, 1
     * resolves a pending future with it, and any other value passes the reader itself to `j1_2.h`.
     */
    override fun a(reader: u0_2) {
        when (kind) {
            0 -> {
                val pipeline = target as a0_2
                val image = reader.g()
                try {
                    // The task built from the pipeline, the code 5 and the image runs on the
                    // pipeline's executor `d`. This callback returns without waiting for it.
                    pipeline.d.execute(p.o_2(pipeline, 5, image))
                } catch (e: RejectedExecutionException) {
                    z0_2.b(
                        "CaptureProcessorPipeline",
                        "The executor for post-processing might have been shutting down or terminated!"
                    )
                    // The task was rejected and never ran, so nothing else will close the image.
                    // It is closed here after logging.
                    image.close()
                }
            }
            1 -> {
                // Resolves the completer with exactly one image taken from the reader.
                val completer = target as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any>
                p0_2.H

                try {
                    // `reader.a()` may return null. In that case the future fails instead of
                    // receiving a null value.
                    val imageProxy: v.u0_2? = reader.a()
                    if (imageProxy != null) {
                        if (!completer.set(imageProxy)) {
                            // The completer did not take the image, so close it here.
                            imageProxy.close()
                        }
                    } else {
                        completer.setException(IllegalStateException("Unable to acquire image"))
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException thrown while taking the image goes to the future as
                    // its failure rather than propagating to the reader's caller.
                    completer.setException(e)
                }
            }
            else -> {
                val imageReader = target as j1_2
                // The lock on `imageReader.m` makes `h` run exclusively with any other code that
                // synchronizes on the same object.
                synchronized(imageReader.m) {
                    imageReader.h(reader)
                }
            }
        }
    }

    /**
     * Receives a Disposable when the subscription starts. With no network connection it shows a
     * toast and disposes the subscription straight away, so the work does not continue offline.
     * When connected it does nothing.
     */
    override fun accept(o1: Any?) {
        val activity = target as RxAppCompatActivity
        val disposable = o1 as io.reactivex.disposables.Disposable

        if (!NetworkUtil.isConnected(activity)) {
            ToastUtil.show(activity, activity.getString(R.string.not_isconnect))
            disposable.dispose()
        }
    }

    /**
     * Returns a future that depends on `kind`. Branch 0 builds a listener from the task's timeout
     * and an `f0_2(2)` checker, registers it through `task.a.h`, and returns the listener's future
     * `b`. Every other `kind` returns `cameraX.j`.
     */
    override fun apply(o1: Any?): com.google.common.util.concurrent.ListenableFuture<*> {
        return when (kind) {
            0 -> {
                val task = target as g0_2.f_2
                val checker = f0_2(2)
                val timeout = g0_2.f_2.e
                g0_2.g
                val listener = g0_2.e_2(timeout, checker)
                task.a.h(listener)
                listener.b
            }
            else -> {
                val cameraX = target as v.x_2
                androidx.camera.lifecycle.c_2.f
                cameraX.j
            }
        }
    }

    /**
     * The string returned from each branch is the tag that CallbackToFutureAdapter shows in the
     * future's toString. It is always returned, even when the completer has already been failed.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any>): Any {
        return when (kind) {
            0 -> {
                val task = target as g0_2.a_2
                val camera2CameraControlImpl: z1_2 = task.a.h
                // If `camera2CameraControlImpl.d` is false, the future fails at once and no
                // capture request is built.
                if (!camera2CameraControlImpl.d) {
                    completer.setException(v.l_2.a_2("Camera is not active."))
                } else {
                    val builder = d0_2.a_2()
                    builder.c = camera2CameraControlImpl.n
                    builder.e = true
                    val options = b1_2.B()
                    // Sets CONTROL_AE_PRECAPTURE_TRIGGER to 1, which is
                    // CONTROL_AE_PRECAPTURE_TRIGGER_START in Camera2, and applies it as the
                    // request's only option.
                    options.D(o.a_2.A(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER), 1)
                    builder.c(o.a_2(f1_2.A(options)))
                    // The completer is wrapped in `y1_2` and attached to the builder, so the
                    // capture result path can reach it.
                    builder.b(y1_2(completer))
                    // Submits the request as a one-element list through
                    // `camera2CameraControlImpl.a.v`, using template `n` from the control object.
                    camera2CameraControlImpl.a.v(Collections.singletonList(builder.d()))
                }
                // Runs in both branches, so `task.b.b` is set even when the camera was inactive
                // and the future failed.
                task.b.b = true
                "AePreCapture"
            }
            1 -> {
                val session = target as g1_2
                synchronized(session.a) {
                    // Only one release completer may be stored per session. A second attach throws
                    // IllegalStateException from checkState while still holding `session.a`.
                    androidx.core.util.Preconditions.checkState(session.n == null, "Release completer expected to be null")
                    session.n = completer
                    "Release[session=$session]"
                }
            }
            3 -> {
                val tracker = target as t.p_2
                // Keeps the completer on the tracker so that it can be resolved later, and
                // replaces any completer stored before.
                tracker.d_3 = completer
                "WaitForRepeatingRequestStart[$tracker]"
            }
            else -> {
                val settableFuture = target as w.e_2
                settableFuture.a = completer
                "CaptureCompleteFuture"
            }
        }
    }

    /**
     * Handles banner taps. `kind` 10 forwards to BannerController with the controller's `type`, 12
     * opens the tapped ad, and any other value opens the ad from the product detail page.
     */
    override fun onItemClick(banner: XBanner, model: Any?, v: View, position: Int) {
        when (kind) {
            10 -> {
                val controller = target as BannerController
                // The banner's context must be an Activity, or the cast throws.
                BannerController.handleClick(banner.context as Activity, model, controller.type)
            }
            12 -> {
                val view: View = target as XBanner
                // Unlike the `else` branch, this one does not skip a null model, so `model` must
                // be a non-null Advertisment.
                AdHelper.open(view.context as Activity, model as Advertisment)
            }
            else -> {
                val activity = target as ProductDetailActivity
                val advertisment = model as Advertisment?
                if (advertisment != null) {
                    AdHelper.open(activity, advertisment)
                }
            }
        }
    }

    /**
     * Handles a choice from the avatar popup. Only an item whose text equals the `select_album`
     * string opens the gallery, and any other item opens the camera. Both paths use the same crop
     * setup.
     */
    override fun e(item: String) {
        val activity = target as UserMangerActivity
        if (item == activity.getString(R.string.select_album)) {
            val callback = UserAvatarPickCallback(activity)
            val model: PictureSelectionModel = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Holder.instance)
            // Crop settings: a 1:1 aspect ratio with a circular dimmed overlay and no frame or
            // grid, grey status bar and toolbar with white toolbar widgets, hidden bottom
            // controls, and a maximum scale multiplier of 100.
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(true)
            options.withAspectRatio(1.0f, 1.0f)
            val grey = androidx.core.content.ContextCompat.getColor(activity, R.color.ps_color_grey)
            options.setStatusBarColor(grey)
            options.setToolbarColor(grey)
            options.setToolbarWidgetColor(androidx.core.content.ContextCompat.getColor(activity, R.color.ps_color_white))
            options.setHideBottomControls(true)
            options.isForbidSkipMultipleCrop(true)
            options.setMaxScaleMultiplier(100.0f)
            model.setCropEngine(ImageCropEngine(options)).setSandboxFileEngine(AppHelper())
                .setCompressEngine(ImageCompressEngine())
                .setCameraInterceptListener(a6.c_2()).setMaxSelectNum(1).setSelectionMode(1).forResult(callback)
        } else {
            val callback = UserAvatarCropCallback(activity)
            val model: PictureSelectionCameraModel = PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            val options = UCrop.Options()
            options.setShowCropFrame(false)
            options.setShowCropGrid(false)
            options.setCircleDimmedLayer(true)
            options.withAspectRatio(1.0f, 1.0f)
            val grey = androidx.core.content.ContextCompat.getColor(activity, R.color.ps_color_grey)
            options.setStatusBarColor(grey)
            options.setToolbarColor(grey)
            options.setToolbarWidgetColor(androidx.core.content.ContextCompat.getColor(activity, R.color.ps_color_white))
            options.setHideBottomControls(true)
            options.isForbidSkipMultipleCrop(true)
            options.setMaxScaleMultiplier(100.0f)
            // Unlike the gallery path, the camera path sets no compress engine and no camera
            // interceptor. Its result goes to UserAvatarCropCallback.
            model.setCropEngine(ImageCropEngine(options)).setSandboxFileEngine(AppHelper()).forResult(callback)
        }
    }

    /**
     * Applies window insets to the SearchView's toolbar. The horizontal insets are added to the
     * saved start and end padding, which are swapped in RTL. Top and bottom keep the saved values.
     */
    override fun f(
        view: View,
        insets: WindowInsetsData,
        padding: com.google.android.material.internal.ViewHelpers.c_2
    ): WindowInsetsData {
        val content = (target as SearchView).toolbar
        val rtl = com.google.android.material.internal.ViewHelpers.g(content)
        val start = if (rtl) padding.c else padding.a
        val end = if (rtl) padding.a else padding.c
        // Example: saved start `a`=16, end `c`=8, RTL, left inset 0 and right inset 24 give left
        // padding 0+8=8 and right padding 24+16=40.
        content.setPadding(insets.getInsetLeft() + start, padding.b, insets.getInsetRight() + end, padding.d)
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }

    /**
     * Binds one bank card slide on the withdraw page. Each call sets both visibility states, so
     * reused slide views never keep the previous card's layout.
     */
    override fun loadBanner(banner: XBanner, item: Any?, view: View, position: Int) {

        val b1 = target as WithdrawActivity
        val liContent: LinearLayout = view.findViewById(R.id.ll_content)
        val iv_add: ImageView = view.findViewById(R.id.iv_add)
        val tv_bank: TextView = view.findViewById(R.id.tv_bank)
        val tv_bank_num: TextView = view.findViewById(R.id.tv_bank_num)
        val iv_del: ImageView = view.findViewById(R.id.iv_del)
        val u = item as UserBindBankCardEntity
        // An entry whose `bank_no` is empty becomes the add slot: only the add button shows, and
        // it gets ViewClickListener 9.
        if (u.bank_no.length == 0) {
            iv_add.visibility = View.VISIBLE
            liContent.visibility = View.GONE
            iv_del.visibility = View.GONE
            iv_add.setOnClickListener(ViewClickListener(9))
        } else {
            iv_add.visibility = View.GONE
            liContent.visibility = View.VISIBLE
            iv_del.visibility = View.VISIBLE
            tv_bank.setText(u.bank_name)
            tv_bank_num.setText(u.bank_no)
            // The delete button receives the activity, action code 6 and this card, so the
            // listener knows which card to remove.
            iv_del.setOnClickListener(ItemActionListener(b1, 6, item))
        }
    }

    /**
     * Runs after the user confirms deletion. It collects every checked folder from the adapter and
     * sends their ids in a single delete request.
     */
    override fun onConfirm() {
        val fragment = target as CollectLongVideoFragment
        val data = fragment.adapter?.data
        val list: ArrayList<SheetFolder>?
        if (data != null) {
            list = ArrayList()
            for (folder in data) {
                if ((folder as SheetFolder).isCheck) {
                    list.add(folder)
                }
            }
        } else {
            list = null
        }
        if (list != null) {
            // `joinToString` uses its default ", " separator, so folders 3 and 7 produce "3, 7".
            val ids = list.joinToString { it.id.toString() }
            val request: io.reactivex.Observable<BaseEntity<Any>> = ApiClient.service().deleteFolder(ids)
            // The request runs on the IO scheduler and its result is delivered on the main thread.
            // bindToLifecycle ends the stream when the fragment's lifecycle ends, so
            // DeleteFoldersObserver does not run after that.
            request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(fragment.bindToLifecycle<BaseEntity<Any>>())
                .subscribe(DeleteFoldersObserver(fragment, list, fragment.context))
        }
    }


    /**
     * Handles list item clicks for five screens chosen by `kind`, with `else` covering the bank
     * selection list.
     */
    override fun onItemClick(a: BaseQuickAdapter<*, *>?, v: View, i: Int) {

        when (kind) {
            0 -> {
                val b1 = target as AIPlaceFragmentNew
                // The menu item's type is compared with the fragment's type constants one by one,
                // and the first match wins. A null item, or a type that matches none of them, does
                // nothing.
                val e = b1.menuAdapter?.getItem(i) as MineBean?
                val type = e?.type
                if (type == null || type != b1.typeVip) {
                    if (type == null || type != b1.typeRechargeRecord) {
                        if (type == null || type != b1.typeCreationList) {
                            if (type == null || type != b1.typeShare) {
                                if (type == null || type != b1.typeShareCode) {
                                    if (type == null || type != b1.typeAccountProof) {
                                        if (type != null && type == b1.typeOpenApi) {
                                            val callback = CustomerServiceLinkOpener(b1)
                                            val cached: OpenAIConfigBean? = AIPresenter.cachedConfig
                                            // A cached OpenAI config is used directly. Only when
                                            // the cache is empty is a request sent, and its result
                                            // is then delivered to the same callback.
                                            if (cached != null) {
                                                callback.invoke(cached)
                                            } else {
                                                // No cached config yet: request it from the server.
                                                val listener = AIPresenter.OpenAIConfigListener(callback)
                                                BaseClient.request(
                                                    AppAIClient,
                                                    b1,
                                                    "/ai/openapi/config/v4",
                                                    listener
                                                )
                                            }
                                        }
                                    } else {
                                        AppHelper.open("/my/myAccountProof")
                                    }
                                } else {
                                    b1.requireContext()
                                    InputShareCodeDialog().show(b1.childFragmentManager, "inputShareCodeDialog")
                                }
                            } else {
                                AppHelper.open("/ai/app/share")
                            }
                        } else {
                            val activity: FragmentActivity = b1.requireActivity()
                            val router = com.alibaba.android.arouter.launcher.ARouter.getInstance()
                            // Opens the creation list with the `position` extra set to 0.
                            router.build("/ai/creationList").withInt("position", 0)
                                .navigation(activity)
                        }
                    } else {
                        AppHelper.open("/ai/place/rechargeRecord")
                    }
                } else {
                    // VIP loads the config first and lets OpenVipAction act on the result.
                    ConfigPresenter.loadConfig(OpenVipAction.INSTANCE)
                }
            }
            1 -> {
                // Switches the detail page to the tapped recommended movie. It clears two `a6.c_2`
                // fields, ends current playback, reports the click, releases the players, flags
                // the switch and reloads the detail.
                val fragment: VideoDetailFragment = target as VideoDetailFragment
                val activity: MoviesDetailActivity = fragment.mActivity as MoviesDetailActivity
                a6.c_2.d = ""
                a6.c_2.e = ""
                activity.playEnd()
                tc.c_2.g()
                val e: Movies? = fragment.likeAdapter?.getItem(i) as Movies?
                val movieId = "${e?.id}"
                activity.movieId = movieId
                val statistics: StatisticsBean = StatisticsBean.Companion.clickVideoCover(
                    "视频详细页",
                    "猜你喜欢",
                    movieId
                )
                val aE = StatisticsPresenter
                aE.report(statistics.toJson())
                // The same statistics event is reported twice: first with its original category,
                // then with category 2.
                statistics.category = 2
                aE.report(statistics.toJson())
                SmartPickVideo.releasePlayers()
                activity.switchingVideo = true
                activity.refreshDetail()
            }
            2 -> {
                val fragment: VideoIntroFragment = target as VideoIntroFragment
                val e: Actor? = fragment.actorAdapter?.getItem(i) as Actor?
                AppHelper.open("/star/starDetail", "id", (e?.id ?: 0).toString())
            }
            3 -> {
                val activity: CacheActivity = target as CacheActivity
                // Repeated rapid taps are dropped before any state changes.
                if (AppUtils.isFastClick()) {
                    return
                }
                val h: CacheMovie = activity.adapter.getItem(i) as CacheMovie
                val adapter: DownloadMovieAdapter = activity.adapter
                // In edit mode a tap only toggles the item's selection. The select-all checkbox is
                // then set to checked only if every item is selected, and its label is set to
                // match. An empty list counts as all selected.
                if (adapter.isEditMode) {
                    h.isSelected = !h.isSelected
                    activity.adapter.notifyItemChanged(i)
                    var bG = true
                    for (movie in activity.adapter.data) {
                        if (!movie.isSelected) {
                            bG = false
                            break
                        }
                    }
                    if (bG) {
                        activity.cbSelectAll.isChecked = true
                        activity.cbSelectAll.text = "取消全选"
                    } else {
                        activity.cbSelectAll.isChecked = false
                        activity.cbSelectAll.text = "全选"
                    }
                    return
                }
                val i2: AbsEntity? = (adapter.getItem(i) as CacheMovie).entity
                // A row with no download entity shows a failure toast and does nothing else.
                if (i2 == null) {
                    ToastUtils.showShort("下载失败")
                    return
                }
                // State 1 plays the downloaded file. The entity must be a DownloadEntity, and
                // `needRotate` is always true.
                if (i2.state == 1) {
                    val file: String = (i2 as DownloadEntity).filePath
                    val title = h.title
                    val cover = h.cover

                    val intent = Intent(activity, LocalVideoPlayActivity::class.java)
                    intent.putExtra("path", file)
                    intent.putExtra("title", title)
                    intent.putExtra("cover", cover)
                    intent.putExtra("needRotate", true)
                    activity.startActivity(intent)
                } else {
                    i2.state
                    i2.key
                    // States 3 and 5 only show a wait toast. State 4 stops the download, and any
                    // other state starts it, after which the row is redrawn.
                    if (i2.state != 3 && i2.state != 5) {
                        if (i2.state == 4) {
                            DownloadHelper.stop(i2, activity)
                        } else {
                            DownloadHelper.start(i2, activity)
                        }
                        activity.adapter.notifyItemChanged(i)
                    } else {
                        ToastUtil.show(activity, "请稍后...")
                    }
                }
            }
            // Converts every item on the user's home page into a ShortVideoBean and opens the
            // short video pager at the tapped position. Missing `homeInfo` values fall back to ""
            // or 0.
            4 -> {
                val activity: ShortVideoHomeActivity = target as ShortVideoHomeActivity
                val arrayList: ArrayList<ShortVideoBean> = arrayListOf<ShortVideoBean>()
                val pagerAdapter: BaseQuickAdapter<*, *>? = activity.adapter
                if (pagerAdapter != null) {
                    val items = pagerAdapter.data
                    if (items != null) {
                        @Suppress("UNCHECKED_CAST")
                        for (videoHomeBean: VideoHomeBean in items as Iterable<VideoHomeBean>) {
                            arrayList.add(
                                ShortVideoBean(
                                    0, 0, 0,
                                    videoHomeBean.getVideo_id(),
                                    "", activity.homeInfo?.getNickName() ?: "", videoHomeBean.getAddress() ?: "", "",
                                    videoHomeBean.getVideo_name(), videoHomeBean.getVideo_time(), videoHomeBean.getVideo_img() ?: "",
                                    videoHomeBean.getVideo_path(), videoHomeBean.is_like(),
                                    activity.homeInfo?.isAttention() ?: 0, videoHomeBean.getClickNum(),
                                    UserAvatar(activity.homeInfo?.getAvatar() ?: ""),
                                    activity.homeInfo?.getAvatar() ?: "",
                                    true, false, false, PlayerApplication.Companion.getUserInfo()?.getUserId() == activity.userId
                                )
                            )
                        }
                    }
                }
                val data = VideoLocalBean(i, arrayList)
                // The tapped view `v` is passed along with the data bundle `data`, which holds the
                // start index `i` and the built list.
                AppUtils.startFragment(
                    activity, ShortVideoFragment(), Pair("data", data), v
                )
            }
            else -> {

                // Posts the tapped bank name on EventBus and closes the page. A null adapter or
                // null data posts an empty name. An index outside `data` throws.
                val activity: BankChoseActivity = target as BankChoseActivity
                var value: String? = null
                val items = activity.adapter?.data
                if (items != null) {
                    value = items[i] as String?
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(ChoseBankEvent(value ?: ""))
                activity.finish()
            }
        }

    }

    /**
     * Dismisses the share dialog when sharing succeeds. Nothing happens if no dialog is held.
     */
    override fun onSuccess() {
        val activity = target as MyShareActivity
        activity.shareDialog?.dismiss()
    }

    /**
     * Makes the view route its clicks to the target fragment through ClickDispatcher with code 0.
     * The `context` argument is not used.
     */
    override fun order(context: Context?, view: View) {
        view.setOnClickListener(ClickDispatcher(0, target as AppFragment))
    }

    /**
     * `kind` 0 and 1 reload the sheet pages. Any other value passes the layout to SeckillFragment,
     * so that it can handle the refresh itself.
     */
    override fun onRefresh(layout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        when (kind) {
            0 -> (target as MySheetDetailActivity).loadData()
            1 -> (target as MySheetFolderActivity).loadData()
            else -> SeckillFragment.handleRefresh(target as SeckillFragment, layout)
        }
    }

    /**
     * Forwards every status or navigation bar change to SeckillDetailActivity, together with that
     * activity.
     */
    override fun onBarChange(event: com.gyf.immersionbar.BarProperties) {
        SeckillDetailActivity.handleEvent(
            target as SeckillDetailActivity,
            event
        )
    }

    /**
     * Used as a ListenerSet event, so it is invoked once for each registered listener. `kind` 5
     * and 6 call CastPlayer helpers with the target, and any other value delivers
     * onDrmKeysRestored with the target as the event time.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            5 -> CastPlayer.c(target as Timeline, listener as Player.Listener)
            6 -> CastPlayer.j(target as CastPlayer, listener as Player.Listener)
            else -> (listener as AnalyticsListener).onDrmKeysRestored(target as AnalyticsListener.EventTime)
        }
    }
}
