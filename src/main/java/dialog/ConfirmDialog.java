package dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.search.SharedClickListener;
import com.player.app.R;

/** A message with cancel and confirm buttons; confirm runs the listener (SharedClickListener kind 3), which closes the dialog when it is done. */
public final class ConfirmDialog extends Dialog {
    public OnConfirmListener listener;
    private final TextView confirmText;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public ConfirmDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        confirmText = findViewById(R.id.tv_confirm);
        confirmText.setOnClickListener(new SharedClickListener(3, this));
    }

    public void setConfirmText(String text) {
        confirmText.setText(text);
    }
}
