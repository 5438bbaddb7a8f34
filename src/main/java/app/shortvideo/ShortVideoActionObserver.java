package app.shortvideo;

import com.ralrenia.cache.dc.ActionStatus;
import com.ralrenia.cache.ui.page.shortVideo.ShortVideoHomeActivity;

import api.ApiCallback;

/** The follow toggle on a short-video author's page: status 2 is now followed, 1 no longer. */
public final class ShortVideoActionObserver extends ApiCallback<ActionStatus> {
    private final ShortVideoHomeActivity activity;

    public ShortVideoActionObserver(ShortVideoHomeActivity activity) {
        super(activity, true);
        this.activity = activity;
    }

    @Override
    public void onHandleSuccess(ActionStatus data) {
        activity.showAttention(data.getStatus() == 2 ? 1 : 0);
    }
}
