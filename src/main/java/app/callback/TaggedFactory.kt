/*
 * Groups several stateless factories and callbacks in one class keyed by kind. apply maps database
 * cursors to values, returns fixed values or throws wrapped errors. loadBanner loads banner or ad
 * images. The extractor methods supply an empty or ADTS extractor set, and the remaining methods
 * open login, move a view with an animator or build the default cache key. No target is held, so
 * every branch works only from its arguments.
 */
package app.callback

import android.animation.ValueAnimator
import android.database.Cursor
import android.net.Uri
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.media3.common.FlagSet
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.AdtsExtractor

import com.ralrenia.cache.bean.Advertisment
import com.ralrenia.cache.bean.Banner
import com.stx.xhb.xbanner.XBanner
import com.player.app.R

import dialog.ConfirmDialog
import androidx.arch.core.util.Function
import helper.ImageLoader
import priority.PriorityCodes
import refresh.RefreshHook
import router.Navigator
import store.EventStore
import sync.SynchronizationFailure
import transport.EndpointContext

import java.util.ArrayList

/**
 * Factory and callback adapter whose behaviour is chosen by [kind].
 */
class TaggedFactory(
    val kind: Int
) : Function<Any?, Any?>,
    TaskChain.Stage.Callback,
    CacheKeyFactory,
    ListenerSet.IterationFinishedEvent<Any>,
    ExtractorsFactory,
    EventStore.Step,
    com.google.android.material.internal.h_2.a_2,
    RefreshHook,
    XBanner.XBannerAdapter,
    ConfirmDialog.OnConfirmListener {

    /**
     * Kind 0 always yields true, and kinds 3 and 4 yield null. Kind 9 wraps the input throwable
     * and throws it, kind 10 maps rows to endpoints, and any other kind reports whether the cursor
     * has rows.
     */
    override fun apply(input: Any?): Any? {
        return when (kind) {
            0 -> true
            3 -> null
            4 -> null
            9 -> throw SynchronizationFailure("Timed out while trying to open db.", input as Throwable)
            10 -> {
                val cursor = input as Cursor
                val connectEndPoints = ArrayList<Any?>()
                // Reads columns 1 to 3 of each row, starting from the cursor's current position.
                // Column 0 is never read, and the cursor is not closed here.
                while (cursor.moveToNext()) {
                    val connectEndPoint = EndpointContext.builder()
                    connectEndPoint.setName(cursor.getString(1))
                    connectEndPoint.setPriority(PriorityCodes.fromValue(cursor.getInt(2)))
                    val encodedExtras = cursor.getString(3)
                    connectEndPoint.extras = if (encodedExtras == null) {
                        null
                    } else {
                        // A null column gives null extras. Text that is not valid Base64 makes
                        // decode throw IllegalArgumentException.
                        Base64.decode(encodedExtras, 0)
                    }
                    connectEndPoints.add(connectEndPoint.build())
                }
                connectEndPoints
            }
            else -> {
                val cursor = input as Cursor
                // For example, a cursor with 3 rows returns true, and an empty cursor returns
                // false.
                cursor.count > 0
            }
        }
    }

    /**
     * Kind 14 sets a default oval background before loading a Banner picture. Kind 15 loads the ad
     * picture straight into the view. Other kinds look up iv_ads inside the item view and throw if
     * view is null.
     */
    override fun loadBanner(banner: XBanner, model: Any?, view: View?, position: Int) {
        when(kind) {
            14 -> {
                // view may be null here. The ?. call then skips the background, but load still
                // receives the null view.
                val imageView = view as ImageView?
                imageView?.setBackgroundResource(R.drawable.default_image_oval)
                ImageLoader.Companion.load(
                    imageView,
                    (model as Banner).pic
                )
            }
            15 -> {
                ImageLoader.Companion.load(
                    view as ImageView,
                    (model as Advertisment).pic
                )
            }
            else -> {
                val ivAds = view!!.findViewById<ImageView>(R.id.iv_ads)
                ImageLoader.Companion.load(
                    ivAds,
                    (model as Advertisment).pic
                )
            }
        }


    }

    override fun onConfirm() {
        Navigator.navigate("/app/login")
    }

    /**
     * Moves the view vertically to the animator's current value on each update. The animated value
     * must be a Float, or the cast throws.
     */
    override fun a(animator: ValueAnimator, view: View) {
        view.translationY = animator.animatedValue as Float
    }

    /**
     * Delegates to the library's default key, so no kind changes how cache keys are built.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }


    /**
     * Kind 7 returns no extractors, and every other kind returns the ADTS extractor set.
     */
    override fun createExtractors(): Array<Extractor> {
        return when (kind) {
            7 -> {
                ExtractorsFactory.EMPTY.createExtractors()
            }
            else -> {
                AdtsExtractor.FACTORY.createExtractors()
            }
        }
    }

    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return when (kind) {
            7 -> super.createExtractors(uri, responseHeaders)
            else -> super.createExtractors(uri, responseHeaders)
        }
    }

    override fun experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled: Boolean): ExtractorsFactory {
        return when (kind) {
            7 -> super.experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled)
            else -> super.experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled)
        }
    }

    override fun invoke(listener: Any, eventFlags: FlagSet) {
        // DefaultAnalyticsCollector's initial iteration-finished event does nothing.
    }

    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory): ExtractorsFactory {
        return when (kind) {
            7 -> super.setSubtitleParserFactory(subtitleParserFactory)
            else -> super.setSubtitleParserFactory(subtitleParserFactory)
        }
    }
}
