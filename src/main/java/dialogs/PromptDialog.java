package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.player.app.R;

import app.listener.MineClickListener;
import app.ui.comment.ClickDispatcher;

/** A question with cancel, which closes it, and confirm, which runs the listener (ignoring fast repeat taps). */
public final class PromptDialog extends Dialog {
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public PromptDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.tv_cancel).setOnClickListener(new ClickDispatcher(0, this));
        findViewById(R.id.tv_confirm).setOnClickListener(new MineClickListener(9, this));
    }
}
