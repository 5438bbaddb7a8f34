package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.search.f_2;
import com.google.android.material.search.h_2;
import com.player.app.R;

/** Share text with two actions: save the QR code (f_2 kind 3) and copy the text (h_2 kind 6), both handed to the listener. */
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
        copy.setOnClickListener(new h_2(6, this));
        TextView save = findViewById(R.id.tv_confirm);
        save.setText(R.string.dialog_share_save_qr);
        save.setOnClickListener(new f_2(3, this));
    }
}
