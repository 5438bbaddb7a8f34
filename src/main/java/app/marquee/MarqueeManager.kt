/*
 * Runs a marquee that shows cached messages one at a time, two minutes apart, on a shared
 * MarqueeView. startMarquee picks the long or short message list, stores the view and cancels any
 * earlier timer before it schedules a new MarqueeTask. The task runs on the Timer thread and only
 * sends each item as a Message to MarqueeHandler, which updates the view on the main looper. All
 * of these parts share the singleton's fields, so a second startMarquee replaces the view, the
 * item list and the schedule. For long messages the handler also posts an AdMsgEvent.
 */
package app.marquee

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import app.config.AppConfig
import com.ralrenia.cache.bean.AdMsgEvent
import com.ralrenia.cache.dc.MarqueeDataItem
import com.ralrenia.cache.ui.widget.MarqueeView
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

object MarqueeManager {
    var isLong: Boolean = false
    @SuppressLint("StaticFieldLeak")
    var view: MarqueeView? = null
    var items: ArrayList<MarqueeDataItem?>? = null
    var handler: MarqueeHandler? = null
    var timer: Timer? = null
    var task: MarqueeTask? = null

    fun startMarquee(view1: MarqueeView?, isLong: Boolean) {
        this.isLong = isLong

        // Builds a new list on each start, so items from an earlier run are not kept.
        items = ArrayList<MarqueeDataItem?>()
        if (isLong) {
            val data = AppConfig.getMarqueeData()
            data?.long?.let { items?.addAll(it) }
        } else {
            val data = AppConfig.getMarqueeData()
            data?.short?.let { items?.addAll(it) }
        }
        this.view = view1
        this.handler = MarqueeHandler()
        // Cancelling the old timer keeps two schedules from sending messages to the same view.
        timer?.cancel()
        this.timer = Timer()
        val newTask = MarqueeTask()
        task = newTask
        // 每两分钟推送下一条
        timer?.schedule(newTask, 0L, 120000L)
    }

    /**
     * Bound to the main looper, so view changes happen on the UI thread even though the messages
     * are sent from the Timer thread.
     */
    class MarqueeHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                val gonggaoBean: MarqueeDataItem = msg.obj as MarqueeDataItem

                view?.let {
                    var id = gonggaoBean.id
                    var msg = gonggaoBean.msg
                    var url = gonggaoBean.url

                    it.setVisibility(View.VISIBLE)
                    it.setFocusable(true)
                    it.requestFocus()
                    it.setText(msg)
                    val current = it.scrollThread
                    // Starts a scroll thread only when there is none yet or the current one has
                    // stopped, so a new message does not launch a second one.
                    if (current == null || !current.isRunning) {
                        val scrollThread = it.ScrollThread(it.scrollStep)
                        it.scrollThread = scrollThread
                        scrollThread.start()
                    }
                    // The listener is replaced on each message, so a click acts on the message
                    // shown now.
                    it.setOnClickListener(MarqueeClickListener(it, id, url, msg))
                }

                if (isLong)
                    EventBus.getDefault().post(AdMsgEvent(gonggaoBean.id, gonggaoBean.msg, gonggaoBean.url))
            }
        }
    }

    class MarqueeTask : TimerTask() {
        /**
         * Position in items; each start makes a new task, so counting starts again at 0.
         */
        var index: Int = 0

        override fun run() {
            if (index < (items?.size ?: 0)) {
                val msg = Message()
                msg.what = 0
                msg.obj = items?.get(index)
                handler?.sendMessage(msg)
                Log.e("视频弹幕","跑马灯:${items?.get(index)?.msg}")
                index++
            } else {
                cancel()
            }
        }
    }
}
