package work;

import java.util.concurrent.Executor;

/** Work that androidx.activity.KindPostedAction kind 7 moves onto its own executor, where comment.CommentTask kind 9 runs it. */
public abstract class WorkTask {
    public final Executor executor;

    protected WorkTask(Executor executor) {
        this.executor = executor;
    }

    public abstract void doWork();
}
