/*
 * Shows a message in the confirm layout and leaves only the cancel button, relabelled "返回". Its
 * tap goes to SheetClickListener as kind 6 with this dialog, and the listener is kept in a public
 * final field.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.player.app.R;

import app.listener.SheetClickListener;

/** A message with a "返回" option, handed to the listener as option 0. */
public final class OptionDialog extends Dialog {
    public final OptionListener optionListener;

    public interface OptionListener {
        void onOptionSelected(int index, String option);
    }

    public OptionDialog(Context context, String message, OptionListener optionListener) {
        super(context);
        this.optionListener = optionListener;
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        // Confirm is hidden, so the relabelled cancel view is the only button left.
        findViewById(R.id.tv_confirm).setVisibility(View.GONE);
        TextView back = findViewById(R.id.tv_cancel);
        back.setText("返回");
        back.setOnClickListener(new SheetClickListener(6, this));
    }
}
