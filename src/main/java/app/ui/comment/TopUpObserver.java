package app.ui.comment;

import android.app.Activity;

import com.ralrenia.cache.bean.BaseEntity;

import api.ApiCallback;
import support.LinkOpener;

/** Opens the fetched top-up link and closes the dialog. */
public final class TopUpObserver extends ApiCallback<String> {
    private final TopUpDialog dialog;
    private final Activity activity;

    public TopUpObserver(TopUpDialog dialog, Activity activity) {
        super(activity, false);
        this.dialog = dialog;
        this.activity = activity;
    }

    // The request is observed on the IO scheduler, so its answer is handed to the main thread here.
    @Override
    public void onNext(BaseEntity<String> entity) {
        activity.runOnUiThread(() -> super.onNext(entity));
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(() -> super.onError(e));
    }

    @Override
    public void onHandleSuccess(String url) {
        dialog.dismiss();
        LinkOpener.openUrl(activity, url);
    }
}
