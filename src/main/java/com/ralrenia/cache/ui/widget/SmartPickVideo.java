/*
 * A player view that shows the title in a centred text plus a 全屏 button, with playback modelled as
 * a timer. startPlayLogic marks the player as playing and posts completion after PLAY_MS, and
 * complete releases it and calls the completion listener. The static current field ties all
 * players together, because starting one releases whichever was current. setUp and
 * OptionBuilder.build load a new url and title after releasing the old play. Fullscreen changes
 * only this view's height and, when asked, the activity window's fullscreen flag.
 */
package com.ralrenia.cache.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.KindPostedAction;

import com.google.android.material.search.KindClickListener;
import com.player.app.R;

/**
 * The movie player, a stand-in for the GSY player (not served): no real video, it shows the title and
 * the play state; one player plays at a time, and a play lasts PLAY_MS, then completes.
 */
public class SmartPickVideo extends FrameLayout {

    /**
     * 10 000 ms, so each play ends ten seconds after it starts unless it is released first.
     */
    private static final long PLAY_MS = 10_000L;
    /**
     * The one player now playing, or null. startPlayLogic sets it, and release clears it only when
     * it points at the player being released.
     */
    private static SmartPickVideo current;

    private final TextView state;
    /**
     * A single Runnable instance, so removeCallbacks in release cancels the exact one that
     * postDelayed scheduled.
     */
    private final Runnable completion = this::complete;
    private String url;
    private String title;
    private boolean playing;
    private boolean fullscreen;
    private int normalHeight;
    private Window fullWindow;
    private OnCompletionListener completionListener;
    private OnActionListener actionListener;
    private OnTouchListener touchListener;

    public SmartPickVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        state = new TextView(context);
        state.setId(R.id.video_start);
        state.setGravity(Gravity.CENTER);
        state.setTextColor(0xFFFFFFFF);
        // Taps on the state text go to a listener built with this player.
        state.setOnClickListener(new KindClickListener(27, this));
        addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView full = new TextView(context);
        full.setId(R.id.video_fullscreen);
        full.setText("全屏");
        full.setTextColor(0xFFFFFFFF);
        full.setPadding(24, 24, 24, 24);
        // This button never passes statusBar true, so it changes only the height and leaves the
        // window flags alone.
        full.setOnClickListener(v -> {
            if (fullscreen) {
                removeFullWindowViewOnly();
            } else {
                startWindowFullscreen(context, false, false);
            }
        });
        addView(full, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        showState();
    }

    public void setUp(String url, String title) {
        // Stops any current play and its pending completion before the new url and title are
        // stored.
        release();
        this.url = url;
        this.title = title;
        showState();
    }

    /** Plays the set url; without one the start fails ("change Fail"). */
    public void startPlayLogic() {
        // A null or empty url starts nothing: the posted action is built with this player, and
        // current and playing stay as they were.
        if (TextUtils.isEmpty(url)) {
            post(new KindPostedAction(3, this));
            return;
        }
        // First releases the previous current player, which may be this one; then this player
        // becomes current and its timer starts.
        releasePlayers();
        current = this;
        playing = true;
        showState();
        postDelayed(completion, PLAY_MS);
    }

    private void release() {
        // Cancels the pending completion so that a released player is not completed later.
        removeCallbacks(completion);
        playing = false;
        if (current == this) {
            current = null;
        }
        showState();
    }

    private void complete() {
        release();
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private void showState() {
        String name = title == null ? "" : title;
        state.setText(playing ? "播放中：" + name : "▶ " + name);
    }

    public static void releasePlayers() {
        if (current != null) {
            current.release();
        }
    }

    /** A tap on the picture pauses a playing video, else reports the play action and plays. */
    public static void onViewClick(SmartPickVideo video) {
        // A tap while playing stops the play, and the next tap starts again from the top with a
        // full PLAY_MS.
        if (video.playing) {
            video.release();
            return;
        }
        if (video.actionListener != null) {
            video.actionListener.onAction();
        }
        video.startPlayLogic();
    }

    public static void onChangeFailed(SmartPickVideo video) {
        video.release();
    }

    public static Context getHostContext(SmartPickVideo video) {
        return video.getContext();
    }

    /** Fills the screen; statusBar also hides the status bar (actionBar is GSY's, unused here). */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Only an Activity context has a window to mark; any other context gets just the height
        // change.
        if (statusBar && context instanceof Activity) {
            fullWindow = ((Activity) context).getWindow();
            fullWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Keeps the height from the layout params so it can be restored later. getLayoutParams
        // must not be null here, so the view has to be inside a layout.
        normalHeight = lp.height;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(lp);
        fullscreen = true;
    }

    public void removeFullWindowViewOnly() {
        // Clears the flag only when startWindowFullscreen set it, that is, when fullWindow was
        // stored.
        if (fullWindow != null) {
            fullWindow.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            fullWindow = null;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = normalHeight;
        setLayoutParams(lp);
        fullscreen = false;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // Stored here rather than passed to View, so dispatchTouchEvent can call it before any
        // child sees the event.
        touchListener = listener;
    }

    /** The host's touch listener sees every touch, those on the picture (a child) too. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // If the host listener returns true, the event stops there and no child receives it, the
        // state text included; otherwise normal dispatch follows.
        return touchListener != null && touchListener.onTouch(this, event) || super.dispatchTouchEvent(event);
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnActionListener(OnActionListener listener) {
        actionListener = listener;
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnActionListener {
        void onAction();
    }

    /** Sets up the ad player as GSYVideoOptionBuilder does: setUrl, then build onto a player. */
    public static final class OptionBuilder {
        private String url;

        public OptionBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public void build(SmartPickVideo player) {
            // The built player always gets the title 广告, and setUp releases any play it had.
            player.setUp(url, "广告");
        }
    }
}
