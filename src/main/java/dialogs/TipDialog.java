/*
 * Fills the confirm layout with a title and message. A confirm tap goes to SheetClickListener as
 * kind 7 with this dialog. A cancel tap runs cancelListener or, when that is null, ClickDispatcher
 * kind 1 with this dialog. Both listener fields are public and may be set after construction.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.player.app.R;

import app.listener.SheetClickListener;
import app.ui.comment.ClickDispatcher;

/** A titled message with confirm and cancel; each runs its listener, and cancel without one just closes. */
public final class TipDialog extends Dialog {
    public final TextView confirmText;
    public final TextView cancelText;
    public ActionListener confirmListener;
    public ActionListener cancelListener;

    public interface ActionListener {
        void onAction();
    }

    public TipDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        confirmText = findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(new SheetClickListener(7, this));
        cancelText = findViewById(R.id.tv_cancel);
        // cancelListener is read at tap time, so setting it after construction still takes effect.
        cancelText.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onAction();
            } else {
                new ClickDispatcher(1, this).onClick(v);
            }
        });
    }
}
