/*
 * A scroll-change listener whose callback does nothing, so attaching it never reacts to scrolling.
 */
package app.listener;

public final class BrowseScrollListener implements android.view.View.OnScrollChangeListener {

    @Override
    public final void onScrollChange(android.view.View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Scroll changes are ignored.
    }
}
