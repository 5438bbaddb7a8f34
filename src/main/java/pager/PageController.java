package pager;

/** Runs a pager's tasks; androidx.activity.KindPostedAction kind 6 performs one. */
public final class PageController {

    public interface Task {
        void perform();
    }
}
