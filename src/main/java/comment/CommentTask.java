package comment;

import work.WorkTask;

/** Kind 9: runs a WorkTask's work (on the thread it is executed on). */
public final class CommentTask implements Runnable {
    public final WorkTask task;

    public CommentTask(int kind, WorkTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.doWork();
    }
}
