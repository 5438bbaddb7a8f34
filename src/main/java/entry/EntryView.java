package entry;

import android.view.View;

import com.google.android.material.search.KindClickListener;

/** An entry whose tap opens the site link (KindClickListener's default kind) from its container. */
public final class EntryView {
    public final View container;

    public EntryView(View container) {
        this.container = container;
        container.setOnClickListener(new KindClickListener(28, this));
    }
}
