package dialogs;

import android.content.Context;

import com.ralrenia.cache.base.ClickDispatcher;
import com.ralrenia.cache.dialog.base.CommonDialog;

/** A notice with one button that closes it. */
public final class SimpleTipsDialog extends CommonDialog {

    public SimpleTipsDialog(Context context, String message) {
        super(context, message);
        confirmText.setOnClickListener(new ClickDispatcher(4, this));
    }
}
