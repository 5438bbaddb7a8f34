package app.ui.comment;

import android.content.Context;

import com.ralrenia.cache.dialog.base.CommonDialog;

/** A message with one button that closes it. */
public final class MessageDialog extends CommonDialog {

    public MessageDialog(Context context, String message) {
        super(context, message);
        confirmText.setOnClickListener(new ClickDispatcher(3, this));
    }
}
