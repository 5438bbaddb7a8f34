package purse;

import android.content.Context;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** A tip of the game purse with one button that closes it. */
public final class PurseTipsDialog extends CommonDialog {

    public PurseTipsDialog(Context context, String message) {
        super(context, message);
        confirmText.setOnClickListener(new ClickDispatcher(27, this));
    }
}
