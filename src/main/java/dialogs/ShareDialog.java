package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.search.KindClickListener;
import com.google.android.material.search.SharedClickListener;
import com.player.app.R;

/** Share text with two actions: save the QR code (KindClickListener kind 3) and copy the text (SharedClickListener kind 6), both handed to the listener. */
public final class ShareDialog extends Dialog {
    public final Listener listener;

    public interface Listener {
        void handle(String saveText);

        void onCopy(String copyText);
    }

    public ShareDialog(Context context, String text, Listener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(text);
        TextView copy = findViewById(R.id.tv_cancel);
        copy.setText(R.string.dialog_share_copy);
        copy.setOnClickListener(new SharedClickListener(6, this));
        TextView save = findViewById(R.id.tv_confirm);
        save.setText(R.string.dialog_share_save_qr);
        save.setOnClickListener(new KindClickListener(3, this));
    }
}
