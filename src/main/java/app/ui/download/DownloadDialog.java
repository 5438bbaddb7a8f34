/*
 * Shows a download message in the shared confirm layout, keeping only the confirm button because
 * the cancel button is hidden.
 */
package app.ui.download;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;

/** Tells how a download went; its button closes it. */
public final class DownloadDialog extends android.app.Dialog {

    public DownloadDialog(Context context, String message) {
        super(context);
        // The layout must be set first, because before it findViewById returns null and the calls
        // below would fail.
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // GONE takes the cancel button out of layout, not just out of sight.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(new SharedClickListener(8, this));
    }

    public void close() {
        dismiss();
    }
}
