package entry;

import android.view.View;

import com.google.android.material.search.f_2;

/** An entry whose tap opens the site link (f_2's default kind) from its container. */
public final class EntryView {
    public final View container;

    public EntryView(View container) {
        this.container = container;
        container.setOnClickListener(new f_2(28, this));
    }
}
