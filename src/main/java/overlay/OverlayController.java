package overlay;

import android.view.View;

import com.ralrenia.cache.base.ClickDispatcher;

import support.LinkOpener;

/** A floating view over a screen: while active, its first tap hides it and opens its link. */
public final class OverlayController {
    public boolean active = true;
    public final View view;
    public final String url;

    public OverlayController(View view, String url) {
        this.view = view;
        this.url = url;
        view.setOnClickListener(new ClickDispatcher(13, this));
    }

    public void handleClick() {
        active = false;
        view.setVisibility(View.GONE);
        LinkOpener.openUrl(view.getContext(), url);
    }
}
