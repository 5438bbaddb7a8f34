/*
 * Shows a notice in the shared confirm layout with the cancel button hidden. The single confirm
 * button is handled by SharedClickListener kind 5, which receives this dialog.
 */
package app.ui.comment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;

/** A notice in a dialog; its button closes it. */
public final class NoticeDialog extends android.app.Dialog {

    public NoticeDialog(Context context, String notice) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(notice);
        // GONE rather than INVISIBLE, so the cancel button also takes no space and confirm is the
        // only action.
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(new SharedClickListener(5, this));
    }
}
