/*
 * Runs when the main video ends on the movie detail screen. If the activity has any ads, each ad
 * of type 2 leaves full screen if needed, has its URL loaded into the ad player and starts ad
 * playback. With no ads, status view 5 is shown when showStatusOnComplete is set.
 */
package com.ralrenia.cache.ui.page.main;

import com.ralrenia.cache.R$id;
import com.ralrenia.cache.dc.LongAdDataItem;
import com.ralrenia.cache.ui.widget.SmartPickVideo;

import java.util.Collection;

public final class VideoCompletionListener implements SmartPickVideo.OnCompletionListener {

    public final MoviesDetailActivity activity;

    public VideoCompletionListener(MoviesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion() {
        MoviesDetailActivity moviesDetailActivity = this.activity;
        Collection adList = moviesDetailActivity.getAdList();
        // Any non-empty ad list returns early even if no ad is of type 2, and in that case the
        // status view is not shown.
        if (!adList.isEmpty()) {
            // Ads of type 2 are played once the video has ended
            Collection<LongAdDataItem> adList2 = moviesDetailActivity.getAdList();
            for (LongAdDataItem longAdData : adList2) {
                // Each matching ad runs this block in turn, so with two type-2 ads the ad player
                // is built and started twice, with the second URL last.
                if (longAdData.getType() == 2) {
                    // The full-screen window is removed before the ad player is built.
                    if (((SmartPickVideo) moviesDetailActivity._$_findCachedViewById(R$id.video_player))
                            .isIfCurrentIsFullscreen()) {
                        ((SmartPickVideo) moviesDetailActivity._$_findCachedViewById(R$id.video_player))
                                .removeFullWindowViewOnly();
                    }
                    moviesDetailActivity.getGSYADVideoOptionBuilder().setUrl(longAdData.getUrl_path())
                            .build(moviesDetailActivity.getGSYADVideoPlayer());
                    moviesDetailActivity.startAdPlay();
                }
            }
            return;
        }
        if (moviesDetailActivity.showStatusOnComplete) {
            moviesDetailActivity.showStatusView(5);
        }
    }
}
