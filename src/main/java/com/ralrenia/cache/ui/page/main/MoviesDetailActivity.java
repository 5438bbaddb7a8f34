/*
 * Plays one movie by its "movieId" extra. onCreate wires the main and ad players, the comment box,
 * the buy, ticket and replay buttons and three tabs, then leaves MoviesDetailLoadAction for
 * VideoIntroFragment to start the load. loadData fetches the detail, sets canPlay, binds the texts
 * and starts the pre-roll. When the ad ends, addPlay counts the play or shows the pay status, and
 * playEnd reports the play span. moviesDetail, canPlay and playStart are the state these steps
 * share.
 */
package com.ralrenia.cache.ui.page.main;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.player.app.R;
import com.ralrenia.cache.R$id;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.bean.MoviesDetail;
import com.ralrenia.cache.bean.WatchCountChangesEvent;
import com.ralrenia.cache.dc.LongAdDataItem;
import com.ralrenia.cache.ui.fragment.VideoDetailFragment;
import com.ralrenia.cache.ui.fragment.VideoDiscussFragment;
import com.ralrenia.cache.ui.fragment.VideoIntroFragment;
import com.ralrenia.cache.ui.widget.SmartPickVideo;
import com.ralrenia.cache.utils.ApiTransformer;
import com.ralrenia.cache.utils.TextViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import api.ApiCallback;
import api.ApiService2;
import app.callback.IndexedAction;
import app.ui.comment.CommentActionListener;
import app.util.MiscUtils;
import dialog.ConfirmDialog;

/**
 * The movie detail screen (extra "movieId"): the player with its pre-roll ad countdown and pay
 * status, the comment box, and the intro, discussion and guess-you-like tabs.
 */
@Route(path = "/movie/player")
public final class MoviesDetailActivity extends AppActivity {

    public static final int requestCode = 1;
    /**
     * Kinds for showStatusView: STATUS_END shows "播放结束" with replay, and any other kind, such as
     * STATUS_PAY, shows the price with buy and ticket.
     */
    private static final int STATUS_PAY = 1;
    private static final int STATUS_END = 5;

    public String movieId;
    public MoviesDetail moviesDetail;
    /**
     * Set only by loadData's price check and by refreshAfterBuy; addPlay and isPlayBlocked read
     * it.
     */
    public boolean canPlay;
    public boolean showStatusOnComplete = true;
    /**
     * When set, the next successful load also refreshes the comments and likes, then clears the
     * flag so later loads skip that.
     */
    public boolean switchingVideo;
    public final VideoIntroFragment introFragment = new VideoIntroFragment();
    public final VideoDiscussFragment discussFragment = new VideoDiscussFragment();
    public final VideoDetailFragment detailFragment = new VideoDetailFragment();
    private final Fragment[] tabs = {introFragment, discussFragment, detailFragment};
    private final int[] tabIds = {R.id.tab_intro, R.id.tab_discuss, R.id.tab_like};
    /**
     * startPreRoll starts it, refreshDetail and onDestroy cancel it, and its onFinish is also
     * called directly when there is no ad or after a purchase.
     */
    private final AdCountDownTimer adTimer = new AdCountDownTimer(this);
    private final SmartPickVideo.OptionBuilder adOptionBuilder = new SmartPickVideo.OptionBuilder();
    /**
     * Whole seconds since the epoch as a string; set when the play is counted and cleared once
     * playEnd's report succeeds, so null means nothing to report.
     */
    private String playStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_detail);
        movieId = getIntent().getStringExtra("movieId");
        SmartPickVideo player = (SmartPickVideo) _$_findCachedViewById(R$id.video_player);
        player.setOnTouchListener(new MoviesDetailTouchListener(this));
        player.setOnCompletionListener(new VideoCompletionListener(this));
        player.setOnActionListener(new VideoStartListener(this));
        getGSYADVideoPlayer().setOnCompletionListener(() -> getGSYADVideoPlayer().setVisibility(View.GONE));
        ((EditText) _$_findCachedViewById(R$id.et_reply)).setOnEditorActionListener(new CommentActionListener(1, this));
        findViewById(R.id.btn_buy).setOnClickListener(v -> ApiService2.getInstance().buyMovie(movieId)
                .compose(new ApiTransformer<>(this)).subscribe(new MovieBuyCallback(this)));
        findViewById(R.id.btn_ticket).setOnClickListener(v -> ApiService2.getInstance().exchangeMovieTicket(movieId)
                .compose(new ApiTransformer<>(this)).subscribe(new MoviesDetailPlayCallback(this)));
        // Replay only hides the status layer and restarts the player with its current setup; it
        // does not load again.
        findViewById(R.id.btn_replay).setOnClickListener(v -> {
            findViewById(R.id.layout_status).setVisibility(View.GONE);
            player.startPlayLogic();
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
            transaction.add(R.id.fl_detail, tabs[i]);
        }
        // The intro tab starts the load once its actor list exists.
        VideoIntroFragment.callback = new MoviesDetailLoadAction(this);
        // The static callback is assigned before this commit, so it is already in place when the
        // intro fragment comes up during commitNow.
        transaction.commitNow();
        showTab(0);
    }

    /**
     * All tabs were added in onCreate, so this only shows one and hides the rest; commitNow
     * applies it before returning.
     */
    public void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            findViewById(tabIds[i]).setSelected(i == index);
        }
        transaction.commitNow();
    }

    /** Loads the detail; a free or bought movie may play. The pre-roll ad, if any, runs first. */
    public void loadData() {
        ApiService2.getInstance().getMoviePlay(movieId).compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<MoviesDetail>(this, false) {
                    @Override
                    public void onHandleSuccess(MoviesDetail detail) {
                        // Example: price 0 may play whatever is_buy is; price 5 may play only when
                        // is_buy is 1.
                        canPlay = detail.getPrice() == 0 || detail.getIs_buy() == 1;
                        bindMoviesDetail(detail);
                        ((SmartPickVideo) _$_findCachedViewById(R$id.video_player)).setUp(detail.getUrl(), detail.getTitle());
                        if (switchingVideo) {
                            switchingVideo = false;
                            discussFragment.refreshComments();
                            detailFragment.loadLikes();
                        }
                        // Runs after every successful load, so a reload through refreshDetail
                        // decides the pre-roll again.
                        startPreRoll();
                    }

                    @Override
                    public void onHandleError(String msg) {
                        // A failed load shows its message in a ConfirmDialog relabelled "重试",
                        // bound through IndexedAction kind 8 to a MoviesDetailRefreshAction for
                        // this activity.
                        ConfirmDialog dialog = new ConfirmDialog(MoviesDetailActivity.this, msg);
                        dialog.show();
                        dialog.setConfirmText("重试");
                        dialog.listener = new IndexedAction(new MoviesDetailRefreshAction(MoviesDetailActivity.this), 8, dialog);
                    }
                });
    }

    /**
     * Plays the first ad of type 1 with the countdown shown and the timer started, then returns.
     * With none, onFinish is called at once instead. Example: ads of types 2, 1, 1 play only the
     * second entry.
     */
    private void startPreRoll() {
        for (LongAdDataItem ad : getAdList()) {
            if (ad.getType() == 1) {
                getGSYADVideoOptionBuilder().setUrl(ad.getUrl_path()).build(getGSYADVideoPlayer());
                startAdPlay();
                _$_findCachedViewById(R$id.tv_timer).setVisibility(View.VISIBLE);
                adTimer.start();
                return;
            }
        }
        adTimer.onFinish();
    }

    /**
     * Stores the detail first, so even null replaces the old one; a non-null detail updates the
     * title, the discussion label and count, and the actors. Example: 12 comments show "评论 12" and
     * "12条".
     */
    public void bindMoviesDetail(MoviesDetail detail) {
        moviesDetail = detail;
        if (detail == null) {
            return;
        }
        ((TextView) _$_findCachedViewById(R$id.tv_title)).setText(detail.getTitle());
        ((TextView) _$_findCachedViewById(R$id.tab_discuss)).setText("评论 " + detail.getComment_num());
        discussFragment.movie = detail;
        discussFragment.commentCount = detail.getComment_num();
        TextViewUtils.setText((TextView) discussFragment._$_findCachedViewById(R$id.tv_common_count), detail.getComment_num() + "条");
        introFragment.actorAdapter.setNewData(detail.getActors());
    }

    /** Ends the ad; a movie that may play is counted as played (the views left today change), else the pay status shows. */
    public void addPlay() {
        _$_findCachedViewById(R$id.tv_timer).setVisibility(View.GONE);
        getGSYADVideoPlayer().setVisibility(View.GONE);
        if (!canPlay) {
            showStatusView(STATUS_PAY);
            return;
        }
        _$_findCachedViewById(R$id.layout_status).setVisibility(View.GONE);
        ApiService2.getInstance().addPlay(movieId, "", "").compose(new ApiTransformer<>(this))
                .subscribe(new ApiCallback<Map<String, String>>(this, false) {
                    @Override
                    public void onHandleSuccess(Map<String, String> data) {
                        // Taken when the server confirms the count, so the span playEnd reports
                        // starts here; integer division drops milliseconds, e.g. 12345 ms gives
                        // "12".
                        playStart = String.valueOf(System.currentTimeMillis() / 1000);
                        EventBus.getDefault().post(new WatchCountChangesEvent());
                    }
                });
    }

    public static boolean isPlayBlocked(MoviesDetailActivity activity) {
        return !activity.canPlay;
    }

    /**
     * Marks the movie playable, then calls the timer's onFinish directly, the same step
     * startPreRoll takes when there is no ad.
     */
    public void refreshAfterBuy() {
        canPlay = true;
        adTimer.onFinish();
    }

    /** Reports how long the current movie played (seconds since the epoch). */
    public void playEnd() {
        // Both "no play counted yet" and "already reported" leave playStart null, so nothing is
        // sent twice.
        if (playStart == null) {
            return;
        }
        // Example: start "100" and end "160" report a span of 60 seconds.
        ApiService2.getInstance().reportPlayEnd(movieId, playStart, String.valueOf(System.currentTimeMillis() / 1000))
                .compose(new ApiTransformer<>(this)).subscribe(new ApiCallback<Object>(this, false) {
                    @Override
                    public void onHandleSuccess(Object data) {
                        playStart = null;
                    }
                });
    }

    /**
     * The old countdown is stopped before loadData can start a new pre-roll.
     */
    public void refreshDetail() {
        adTimer.cancel();
        loadData();
    }

    public List<LongAdDataItem> getAdList() {
        // Never null: no detail yet, or a detail without ads, gives an empty list, so startPreRoll
        // finds no ad.
        return moviesDetail == null || moviesDetail.getAds() == null ? Collections.emptyList() : moviesDetail.getAds();
    }

    public SmartPickVideo.OptionBuilder getGSYADVideoOptionBuilder() {
        return adOptionBuilder;
    }

    public SmartPickVideo getGSYADVideoPlayer() {
        return (SmartPickVideo) _$_findCachedViewById(R$id.ad_player);
    }

    public void startAdPlay() {
        SmartPickVideo adPlayer = getGSYADVideoPlayer();
        adPlayer.setVisibility(View.VISIBLE);
        adPlayer.startPlayLogic();
    }

    public void showStatusView(int kind) {
        // Any kind other than STATUS_END reads moviesDetail's price, so it needs a loaded detail;
        // price 20 shows "付费影片：20金币".
        boolean end = kind == STATUS_END;
        _$_findCachedViewById(R$id.layout_status).setVisibility(View.VISIBLE);
        ((TextView) _$_findCachedViewById(R$id.tv_status)).setText(end ? "播放结束" : "付费影片：" + moviesDetail.getPrice() + "金币");
        _$_findCachedViewById(R$id.btn_replay).setVisibility(end ? View.VISIBLE : View.GONE);
        _$_findCachedViewById(R$id.btn_buy).setVisibility(end ? View.GONE : View.VISIBLE);
        _$_findCachedViewById(R$id.btn_ticket).setVisibility(end ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        adTimer.cancel();
        SmartPickVideo.releasePlayers();
        super.onDestroy();
    }

    /** Opens the detail screen of a movie. */
    public static final class Companion {
        /**
         * Goes through the "/movie/player" route this class is registered on, with the id as the
         * "movieId" extra that onCreate reads.
         */
        public static void start(String movieId) {
            MiscUtils.navigateTo("/movie/player", "movieId", movieId);
        }
    }
}
