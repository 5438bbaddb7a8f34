/*
 * Shows an action's result text in the shared confirm layout, with only the confirm button
 * visible.
 */
package app.ui.result;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;

/** Shows the result of an action; its button closes it. */
public final class ResultDialog extends android.app.Dialog {

    public ResultDialog(Context context, String result) {
        super(context);
        // The content view must be set before the findViewById calls, which would otherwise return
        // null.
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(result);
        // GONE removes the cancel button from layout entirely.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(new SharedClickListener(12, this));
    }

    public void close() {
        dismiss();
    }
}
