/*
 * Runs one of a fixed set of small actions, chosen by the integer kind and applied to the target
 * cast to the type that kind expects. Kind and target are fixed at construction, so each instance
 * repeats one action. Kind 3, and any value above 11 or below 0, falls to the default branch,
 * which expects a SmartPickVideo. A mismatched target fails with a ClassCastException.
 */
package androidx.activity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ralrenia.cache.base.AppActivity;
import com.ralrenia.cache.base.BaseApp;
import com.ralrenia.cache.ui.ai.main.imagine.AIImagineFragment;
import com.ralrenia.cache.ui.page.ai.record.AIRecordActivity;
import com.ralrenia.cache.ui.widget.SmartPickVideo;

import capture.DeferredResource;
import comment.CommentTask;
import pager.PageController;
import pager.PageTracker;
import preload.ImagePreloader;
import scheduling.ScheduledJob;
import state.StateHolder;
import tags.SelectTagAdapter;
import work.WorkTask;

/** Runs one of several small actions, chosen by {@link #a}, on {@link #b}. */
public final class KindPostedAction implements Runnable {
    public final int a;
    public final Object b;

    @Override
    public final void run() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                ComponentActivity$f_2 drawnExecutor = (ComponentActivity$f_2) target;
                Runnable runnable = drawnExecutor.b;
                // The pending runnable runs once and is then cleared, so later runs skip it; if it
                // throws, the field is left set.
                if (runnable != null) {
                    runnable.run();
                    drawnExecutor.b = null;
                }
                return;
            case 1:
                ((Surface) target).release();
                return;
            case 2:
                DeferredResource resource = (DeferredResource) target;
                // reading the field makes sure its class is initialized
                int pendingCount = ScheduledJob.pendingCount;
                // The resource is released before it is closed.
                resource.release();
                resource.close();
                return;
            case 4:
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 5:
                ((PageTracker.State) target).index = -1;
                return;
            case 6:
                ((PageController.Task) target).perform();
                return;
            case 7:
                WorkTask workTask = (WorkTask) target;
                workTask.getClass();
                // The work task is wrapped as kind 9 of CommentTask and handed to the task's own
                // executor, so it runs there rather than on the posting thread.
                CommentTask commentTask = new CommentTask(9, workTask);
                workTask.executor.execute(commentTask);
                return;
            case 8:
                ((StateHolder) target).update(true);
                return;
            case 9:
                ImagePreloader preloader = (ImagePreloader) target;
                preloader.getClass();
                try {
                    // Loads the image ahead of time, caching it on disk under all strategies while
                    // skipping the memory cache; any Throwable, even an Error, is swallowed and
                    // nothing is reported.
                    com.bumptech.glide.Glide.with(BaseApp.appContext).load(preloader.imageSource).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).preload();
                }
                catch (Throwable ignored) {
                }
                return;
            case 10:
                AIImagineFragment fragment = (AIImagineFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectTagAdapter adapter = fragment.selectTagAdapter;
                // An unset adapter or list throws an uninitialized-property exception rather than
                // returning quietly.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectTagAdapter");
                    throw null;
                }
                // With items present the list scrolls to the last one, e.g. 5 items scroll to
                // position 4; an empty adapter leaves the list where it is.
                if (adapter.getItemCount() > 0) {
                    RecyclerView recyclerView = fragment.rvSelectTags;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvSelectTags");
                        throw null;
                    }
                    SelectTagAdapter currentAdapter = fragment.selectTagAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectTagAdapter");
                        throw null;
                    }
                    recyclerView.scrollToPosition(currentAdapter.getItemCount() - 1);
                }
                return;
            case 11:
                // Hides the loading indicator first, then shows a short toast.
                Intrinsics.checkNotNullParameter(((AIRecordActivity) target), "this$0");
                ((AppActivity) target).hideLoading();
                ToastUtils.showShort("清除成功！");
                return;
            default:
                Intrinsics.checkNotNullParameter(((SmartPickVideo) target), "this$0");
                SmartPickVideo.onChangeFailed(((SmartPickVideo) target));
                // Calls the player's change-failed handler, then shows a toast on its host
                // context.
                Toast.makeText(SmartPickVideo.getHostContext(((SmartPickVideo) target)), "change Fail", 1).show();
        }
    }

    public KindPostedAction(int i, Object o) {
        a = i;
        b = o;
    }
}
