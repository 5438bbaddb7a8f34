/*
 * Reuses the confirm layout: the message view shows AppInfo's link URL, cancel is hidden, and a
 * confirm tap goes to SheetClickListener as kind 5 with this dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.player.app.R;

import app.listener.SheetClickListener;
import appinfo.AppInfo;

/** Shows the site link; its button opens the link in the browser. */
public final class LinkDialog extends Dialog {
    /**
     * The message view, which is cast to TextView only to set the link text.
     */
    public final View contentView;

    public LinkDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        contentView = findViewById(R.id.tv_message);
        ((TextView) contentView).setText(AppInfo.getLinkUrl());
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(new SheetClickListener(5, this));
    }
}
