package app.marquee;

import android.view.View;

import com.ralrenia.cache.ui.widget.MarqueeView;

import support.LinkOpener;

/** A tap on the marquee opens the shown item's link. */
public final class MarqueeClickListener implements View.OnClickListener {
    private final String url;

    public MarqueeClickListener(MarqueeView view, String id, String url, String msg) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        LinkOpener.openUrl(v.getContext(), url);
    }
}
