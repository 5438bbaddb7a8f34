package pager;

/** Tracks a pager's current page; androidx.activity.KindPostedAction kind 5 resets it to none (-1). */
public final class PageTracker {

    public static final class State {
        public int index = -1;
    }
}
