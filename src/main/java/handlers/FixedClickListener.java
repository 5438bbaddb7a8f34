package handlers;

import android.view.View;

/** Kind 7: taken by the filter drawer's panel so its taps stop there instead of reaching the page behind. */
public final class FixedClickListener implements View.OnClickListener {

    public FixedClickListener(int kind) {
    }

    @Override
    public void onClick(View view) {
    }
}
