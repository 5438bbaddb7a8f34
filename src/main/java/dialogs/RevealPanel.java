/*
 * Starts with the message view hidden and cancel gone. The confirm button is relabelled "查看" and
 * hands this dialog to ClickDispatcher as kind 1, and the public hiddenView points at the hidden
 * message.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.player.app.R;
import com.ralrenia.cache.base.ClickDispatcher;

/** Keeps its text hidden until the "查看" button is tapped; the button then goes away. */
public final class RevealPanel extends Dialog {
    public final View hiddenView;

    public RevealPanel(Context context, String text) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        hiddenView = findViewById(R.id.tv_message);
        ((TextView) hiddenView).setText(text);
        // GONE rather than INVISIBLE, so the hidden text takes no space until it is shown.
        hiddenView.setVisibility(View.GONE);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        TextView reveal = findViewById(R.id.tv_confirm);
        reveal.setText("查看");
        reveal.setOnClickListener(new ClickDispatcher(1, this));
    }
}
