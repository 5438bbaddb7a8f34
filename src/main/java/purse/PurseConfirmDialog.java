package purse;

import android.content.Context;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** Asks to confirm a purse action; OK closes the dialog, then the callback goes on with the action. */
public final class PurseConfirmDialog extends CommonDialog {
    public final Callback callback;

    public interface Callback {
        void proceed();
    }

    public PurseConfirmDialog(Context context, String message, Callback callback) {
        super(context, message);
        this.callback = callback;
        confirmText.setOnClickListener(new ClickDispatcher(29, this));
    }
}
