package scheduling;

/** A job run by androidx.activity.KindAction kind 5; pendingCount counts the jobs still waiting. */
public abstract class ScheduledJob {
    public static int pendingCount;

    public abstract void execute();
}
